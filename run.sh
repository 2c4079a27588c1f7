#!/bin/bash
# Builds the app, starts the server stand-in and runs the app under Robolectric (AppRun).
set -euo pipefail
cd "$(dirname "$0")"
python3 stubs/server/fapi_server.py 8088 &
SERVER=$!
trap 'kill $SERVER' EXIT
mvn -B -q test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false
