#!/usr/bin/env bash
# The start: builds the app, starts the servers it talks to in the background (GreenMail's SMTP server on
# 127.0.0.1:3025 for the feedback mail; the UMS server stand-in, with a certificate made now, on the ports of
# stubs/ums/ums-data.json), then runs MainActivity under Robolectric with the Flutter
# stand-in's Dart console on stdin and stdout (see README). The app's Android log goes to
# target/android.log, which the logcat stand-in (stubs/bin) prints for LogDumper.
set -e
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -DexcludeTypes=aar >&2
mvn -q -B dependency:copy -Dartifact=com.icegreen:greenmail-standalone:2.1.13 -DoutputDirectory=target/servers >&2
pids=()
trap 'kill "${pids[@]}" 2>/dev/null || true' EXIT
java -Dgreenmail.setup.test.smtp -Dgreenmail.hostname=127.0.0.1 -jar target/servers/greenmail-standalone-2.1.13.jar \
  > target/greenmail.log 2>&1 &
pids+=($!)
stubs/ums/make-cert.sh target/ums-tls
java -cp "target/test-classes:$(cat target/test-classpath.txt)" ums.standin.UmsServer stubs/ums/ums-data.json target/ums-tls \
  > target/ums-server.log 2>&1 &
pids+=($!)
sleep 2
export PATH="$PWD/stubs/bin:$PATH" ANDROID_LOG_FILE="$PWD/target/android.log"
java -Djava.library.path=target/native -Drobolectric.usePreinstrumentedJars=false -Drobolectric.logging="$ANDROID_LOG_FILE" \
  -Djavax.net.ssl.trustStore=target/ums-tls/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" io.flutter.console.StartApp
