#!/usr/bin/env bash
# Starts the stub backend, then the app (PlugzyApp and MainActivity) under Robolectric; saves a PNG
# of the screen it shows after a few seconds and prints where. Usage: tools/start.sh [seconds]
set -euo pipefail
cd "$(dirname "$0")/.."
source tools/deps.sh
mvn -q -B test-compile
classpath="target/classes:$(mvn -q -B dependency:build-classpath -Dmdep.outputFile=/dev/stdout)"
log=target/backend.log
java -cp "$classpath" stubs.backend.StubBackend 0 > "$log" 2>&1 &
backend=$!
trap 'kill $backend 2>/dev/null' EXIT
for _ in $(seq 1 100); do grep -q "running at" "$log" && break; sleep 0.1; done
url=$(grep -o "running at [^ ]*" "$log" | head -1 | cut -d' ' -f3)
echo "Stub backend: $url (log: $log)"
mvn -q -B surefire:test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false \
    -Dplugzy.config.url="${url%/}/config" -Dplugzy.seconds="${1:-5}" -Dplugzy.screen="$PWD/target/screen.png"
echo "Screen: $PWD/target/screen.png"
