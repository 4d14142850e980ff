#!/usr/bin/env bash
# Starts the app as the phone's launcher does, under Robolectric, against the tone server stand-in
# of stubs/toneserver: SplashScreen, or the launcher entry named by the first argument (OTP).
set -euo pipefail
cd "$(dirname "$0")/.."
java stubs/toneserver/ToneServer.java 8822 stubs/toneserver/tones.tsv &
trap 'kill $!' EXIT
mvn -q test -Dtest=Launcher -Dscreen="${1:-SplashScreen}"
