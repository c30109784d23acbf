#!/bin/sh
# Builds the native stand-ins (see README) for this machine into $1, with the JDK at $2:
# the P2P tunnel library, the player SDK's JNI library, and the player SDK's other libraries (empty).
set -e
out="$1"; jdk="$2"; src="$(dirname "$0")"
mkdir -p "$out"
cc() { gcc -shared -fPIC -O2 -pthread -I"$jdk/include" -I"$jdk/include/linux" -o "$out/lib$1.so" "$2"; }
cc drameZo_JNI_plugin "$src/drameZo_JNI_plugin.c"
cc strategywrapper_JNI "$src/strategywrapper_JNI.c"
for name in cyassl MP4 MP2 dspvideomjpeg NDRender NDPlayer NDRSA curl mXML RM_Module RSA Discovery NDRtmp \
    CloudSDK NetDEVSDK crypto ssl SMC yuv; do
  cc "$name" "$src/empty.c"
done
