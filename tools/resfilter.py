#!/usr/bin/env python3
"""Rewrite unpacked AAR res/ folders (in place) into the dialect Android 10's aapt 1 accepts.

usage: resfilter.py <res dir> [<res dir> ...]

What aapt 1 (Debian's aapt 1:10.0.0) rejects in current AndroidX / Material AARs, and the fix:
  * <id name="x"/>                      -> <item type="id" name="x"/>        (AGP 7+ shorthand)
  * <macro name="m">v</macro>, @macro/m  -> @macro/m replaced by v, macro removed  (Material 1.7+)
  * <attr name="android:foo" format="..."/> inside declare-styleable
                                        -> format dropped ("already been defined")
  * <dimen name="d">30%</dimen>          -> <item name="d" type="dimen" format="fraction">30%</item>
  * <attr name="android:lStar"/> (API 31, androidx.core ColorStateListItem)
                                        -> <attr name="android_lStar" format="float"/>
                                           (same R field name ColorStateListItem_android_lStar)
  * res/<type>-v30+ folders (e.g. Material's color-v31 with android:lStar and
    @android:color/system_*): dropped, the API-29 framework-res.apk cannot resolve them
  * "@id/x" in layouts etc. used before the "@+id/x" that declares it
                                        -> "@+id/x" (aapt 1 resolves ids in file order)
"""
import os, re, shutil, sys

MACRO_RE = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
DIMEN_FRACTION_RE = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>')
ID_RE = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ANDROID_ATTR_FMT_RE = re.compile(r'<attr\s+([^>]*?)name="(android:[^"]+)"([^>]*?)/?>')


def fix_android_attr(m):
    before, name, after = m.group(1), m.group(2), m.group(3)
    rest = (before + ' ' + after)
    rest = re.sub(r'format="[^"]*"', '', rest).strip()
    closing = '/>' if m.group(0).endswith('/>') else '>'
    return f'<attr name="{name}"' + (' ' + rest if rest else '') + closing


FRAMEWORK_API = 29  # /usr/share/android-framework-res/framework-res.apk is Android 10


def main(dirs):
    files = []
    dropped = 0
    for d in dirs:
        for sub in sorted(os.listdir(d)):
            m = re.search(r'-v(\d+)(?:-|$)', sub)
            if m and int(m.group(1)) > FRAMEWORK_API:
                shutil.rmtree(os.path.join(d, sub))
                dropped += 1
        for root, _, names in os.walk(d):
            files += [os.path.join(root, n) for n in names if n.endswith('.xml')]
    macros = {}
    texts = {}
    for f in files:
        s = open(f, encoding='utf-8').read()
        texts[f] = s
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            for m in MACRO_RE.finditer(s):
                macros[m.group(1)] = m.group(2).strip()

    def expand(v, depth=0):
        return re.sub(r'@macro/([A-Za-z0-9_.]+)',
                      lambda m: expand(macros.get(m.group(1), m.group(0)), depth + 1) if depth < 10 else m.group(0), v)

    changed = 0
    for f, s in texts.items():
        o = s
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            s = MACRO_RE.sub('', s)
            s = ID_RE.sub(r'<item type="id" name="\1"/>', s)
            # API-31 attribute used in androidx.core's ColorStateListItem styleable: a local attr
            # named android_lStar keeps the R field name ColorStateListItem_android_lStar that
            # androidx.core's compiled code reads (the value is simply never set)
            s = re.sub(r'<attr\s+name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', s)
            s = ANDROID_ATTR_FMT_RE.sub(fix_android_attr, s)
            s = DIMEN_FRACTION_RE.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        else:
            # aapt 1 resolves @id/x only if x was declared earlier: make every reference declare it
            s = s.replace('"@id/', '"@+id/')
            s = re.sub(r'\s+android:lStar="[^"]*"', '', s)
        if '@macro/' in s:
            s = expand(s)
        if s != o:
            open(f, 'w', encoding='utf-8').write(s)
            changed += 1
    print(f'resfilter: {dropped} -v30+ folders dropped, {len(files)} xml files, {changed} rewritten, {len(macros)} macros inlined')


if __name__ == '__main__':
    main(sys.argv[1:])
