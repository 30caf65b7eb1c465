#!/bin/bash
# Builds the stand-ins for the native libraries (stubs/native/NAME.c -> OUT/libNAME.so; OUT defaults
# to target/native). A JVM that runs the app finds them with -Djava.library.path=OUT.
# Needs gcc and a JDK (jni.h); on a fresh machine: apt-get install -y gcc libc6-dev.
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=${1:-target/native}
JDK=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p "$OUT"
for c in stubs/native/*.c; do
  name=$(basename "$c" .c)
  gcc -shared -fPIC -O2 -Wall -Werror -I"$JDK/include" -I"$JDK/include/linux" -o "$OUT/lib$name.so" "$c"
done
