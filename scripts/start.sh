#!/usr/bin/env bash
# The app's start: builds it, then runs start.AppStart (src/start/java), which starts the backend stand-in and
# runs the app in Robolectric from its manifest, printing what each screen shows; screenshot in target/start/.
set -eu
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt
java -Drobolectric.usePreinstrumentedJars=false -Xmx4g \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" start.AppStart
