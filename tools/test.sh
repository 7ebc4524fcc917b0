#!/usr/bin/env bash
# Builds the app and runs its tests. Installs Debian's aapt and android-framework-res when missing.
set -euo pipefail
cd "$(dirname "$0")/.."
source tools/deps.sh
mvn -B test "$@"
