#!/bin/sh
# Builds the game engine stand-in (see stubs/engine/native-lib.c) into $1, with JNI headers from JDK $2.
set -e
out=$1; jdk=$2; dir=$(dirname "$0")
cc="gcc -shared -fPIC -I$jdk/include -I$jdk/include/linux"
for l in fmod fmodstudio c++_shared; do $cc -x c /dev/null -o "$out/lib$l.so"; done
$cc "$dir/native-lib.c" -o "$out/libnative-lib.so"
