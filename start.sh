#!/usr/bin/env bash
# The start: builds the app, then runs MainActivity under Robolectric with the Flutter stand-in's Dart
# console on stdin and stdout (see README). Pipe console lines in, e.g.
#   printf 'dev.flutter.pigeon.unvguard_app.MediaWatermarkApi.getUniqueId []\n' | ./start.sh
set -e
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -DexcludeTypes=aar >&2
exec java -Djava.library.path=target/native -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" io.flutter.console.StartApp
