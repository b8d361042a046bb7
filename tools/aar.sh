#!/bin/bash
# AAR plumbing for a plain-Maven Android build (run by maven-antrun-plugin).
#   aar.sh main <basedir> <build dir> <framework-res.apk> [app module packages a.b:c.d]
#       unzips target/aar-files/main/*.aar (copied there by dependency:copy-dependencies),
#       puts each classes.jar (+ libs/*.jar) into target/classes, compiles app + library
#       resources with aapt into target/aapt/resources.ap_ and writes R.java files.
#   aar.sh test <build dir>
#       unzips the test-only AARs' classes into target/test-classes.
set -euo pipefail
mode=$1

explode() {   # explode <dir with *.aar> <unpack root> <classes dir>
  local src=$1 root=$2 classes=$3 f name d
  mkdir -p "$root" "$classes"
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar); d=$root/$name
    if [ ! -f "$d/.stamp" ] || [ "$f" -nt "$d/.stamp" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -q -o "$f" -d "$d"; rm -rf "$d/jni"
      [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$classes"
      for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$classes"; done
      touch "$d/.stamp"
    fi
  done
}

if [ "$mode" = test ]; then
  T=$2
  explode "$T/aar-files/test" "$T/aar/test" "$T/test-classes"
  exit 0
fi

B=$2; T=$3; FW=$4; APP_EXTRA=${5:-}
AARS=$T/aar/main
explode "$T/aar-files/main" "$AARS" "$T/classes"

OUT=$T/aapt
GEN=$T/generated-sources/aapt
STAMP=$OUT/inputs.sha1
TOOLS=$(cd "$(dirname "$0")" && pwd)
# up-to-date check: skip aapt when app res, manifest, these tools and the AAR set are unchanged
sum=$( (find "$B/src/main/res" "$B/src/main/AndroidManifest.xml" "$TOOLS" -type f -print0 | sort -z | xargs -0 sha1sum; ls "$AARS"; echo "$APP_EXTRA") | sha1sum | cut -d' ' -f1)
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$sum" ] && [ -f "$OUT/resources.ap_" ]; then
  echo "aapt: up to date"; exit 0
fi
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT" "$GEN"

# app res, staged: aapt 1 has no res/navigation type -> compile nav graphs as res/xml
APPRES=$OUT/app-res
cp -r "$B/src/main/res" "$APPRES"
navs=()
if [ -d "$APPRES/navigation" ]; then
  mkdir -p "$APPRES/xml"
  for f in "$APPRES"/navigation/*.xml; do
    n=$(basename "$f" .xml)
    [ -e "$APPRES/xml/$n.xml" ] && { echo "aar.sh: res/navigation/$n.xml clashes with res/xml/$n.xml" >&2; exit 1; }
    mv "$f" "$APPRES/xml/"; navs+=("$n")
  done
  rmdir "$APPRES/navigation"
  grep -rl '@navigation/' "$APPRES" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi

resdirs=()
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resdirs+=("$d/res"); fi
done
python3 "$TOOLS/resfilter.py" "$APPRES" "${resdirs[@]}"

resargs=(-S "$APPRES")
for d in "${resdirs[@]}"; do resargs+=(-S "$d"); done
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)

aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" \
  "${resargs[@]}" \
  -I "$FW" \
  -J "$GEN" \
  ${APP_EXTRA:+--extra-packages "$APP_EXTRA"} \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

# R.navigation.<graph> for app code: alias of the R.xml id the graph was compiled to
if [ ${#navs[@]} -gt 0 ]; then
  body="    public static final class navigation {"
  for n in "${navs[@]}"; do body="$body public static final int $n = xml.$n;"; done
  body="$body }"
  for p in $APP_PKG ${APP_EXTRA//:/ }; do
    sed -i "0,/^public final class R {/s//public final class R {\n$body/" "$GEN/${p//.//}/R.java"
  done
fi
# R.java of each library package, from the final symbol table (see rgen.py)
python3 "$TOOLS/rgen.py" "$OUT/R.txt" "$GEN" "$APP_PKG" "$AARS"/*/
echo "$sum" > "$STAMP"
echo "aapt: ${#resdirs[@]} library res dirs + app res -> $OUT/resources.ap_"
