#!/usr/bin/env bash
# Builds the war when needed and runs it on the App Engine Java dev server (App Engine's local
# replacement) at http://localhost:${PORT:-8080}. Usage: ./start.sh [--rebuild]
set -euo pipefail
cd "$(dirname "$0")"

SDK_VERSION=1.9.98
SDK_DIR=target/appengine-java-sdk-$SDK_VERSION
WAR_DIR=target/daltenix-ws-1.0-SNAPSHOT
PORT=${PORT:-8080}

if [ "${1:-}" = "--rebuild" ] || [ ! -d "$WAR_DIR/WEB-INF" ] \
   || [ -n "$(find src pom.xml -newer "$WAR_DIR/WEB-INF/web.xml" -type f 2>/dev/null | head -1)" ]; then
    mvn -q -B package -DskipTests
fi

if [ ! -d "$SDK_DIR" ]; then
    mvn -q -B dependency:copy -Dartifact=com.google.appengine:appengine-java-sdk:$SDK_VERSION:zip -DoutputDirectory=target
    (cd target && unzip -q appengine-java-sdk-$SDK_VERSION.zip)
fi

OPENS=""
for p in java.base/java.lang java.base/java.lang.reflect java.base/java.net java.base/java.io \
         java.base/java.util java.base/java.util.concurrent java.base/java.nio.charset \
         java.base/java.security java.base/sun.net.www.protocol.http java.base/sun.net.www.protocol.https; do
    OPENS="$OPENS --add-opens $p=ALL-UNNAMED"
done
JVM_FLAGS=""
for f in $OPENS; do
    [ "$f" = "--add-opens" ] && continue
    JVM_FLAGS="$JVM_FLAGS --jvm_flag=--add-opens=$f"
done

exec java $OPENS -cp "$SDK_DIR/lib/appengine-tools-api.jar" \
    com.google.appengine.tools.KickStart \
    com.google.appengine.tools.development.DevAppServerMain \
    --disable_update_check --address=localhost --port="$PORT" $JVM_FLAGS "$WAR_DIR"
