#!/bin/sh
# UMS server stand-in (see README): makes its self-signed certificate for 127.0.0.1 in the folder $1:
# keystore.p12 (the server's key) and truststore.p12 (the certificate alone, which the app's JVM trusts
# through -Djavax.net.ssl.trustStore). Password: changeit.
set -e
mkdir -p "$1"
rm -f "$1/keystore.p12" "$1/truststore.p12" "$1/ums.crt"
keytool -genkeypair -alias ums -keyalg RSA -keysize 2048 -validity 30 -dname "CN=127.0.0.1" \
  -ext "SAN=ip:127.0.0.1,dns:localhost" -storetype PKCS12 -keystore "$1/keystore.p12" \
  -storepass changeit -keypass changeit -noprompt >/dev/null 2>&1
keytool -exportcert -alias ums -keystore "$1/keystore.p12" -storepass changeit -file "$1/ums.crt" >/dev/null 2>&1
keytool -importcert -alias ums -file "$1/ums.crt" -storetype PKCS12 -keystore "$1/truststore.p12" \
  -storepass changeit -noprompt >/dev/null 2>&1
