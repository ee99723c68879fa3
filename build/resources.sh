#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go on the
# class path (target/classes, or target/test-classes for the test-only androidx.test ones), and
# Debian's aapt makes R for the app and every library package from src/main/res and their res/.
set -e
T=${1:-target}
mkdir -p "$T/classes" "$T/test-classes" "$T/aar" "$T/generated-sources/r"
res=()
pkgs=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
  fi
  dest="$T/classes"
  case "$name" in androidx.test*) dest="$T/test-classes" ;; esac
  [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]
  case "$name" in androidx.test*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -J "$T/generated-sources/r" \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -F "$T/resources.ap_"
# Robolectric finds the manifest and the resource apk through this file on the test class path.
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.sytero.driver\n' \
  "$PWD/src/main/AndroidManifest.xml" "$(cd "$T" && pwd)/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
# For javac checks by hand: the compile class path without the AAR files, plus their classes.
tr ':' '\n' < "$T/classpath.txt" | grep -v '\.aar$' | { cat; echo "$(cd "$T" && pwd)/classes"; } | paste -sd: > "$T/classpath.tmp"
mv "$T/classpath.tmp" "$T/classpath.txt"
