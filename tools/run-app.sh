#!/bin/bash
# Runs the program in the Robolectric driver with the stand-in server (see README "Run the program").
# usage: tools/run-app.sh [script file | -]     (after mvn -B -o test-compile or mvn test)
set -euo pipefail
cd "$(dirname "$0")/.."
if [ ! -f target/test-classpath.txt ] || [ pom.xml -nt target/test-classpath.txt ]; then
  mvn -B -o -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt
fi
exec java ${JAVA_OPTS:-} -Drobolectric.usePreinstrumentedJars=false -Djava.library.path=target/native \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
  com.cyleto.zinatv.driver.AppDriver "${1:--}"
