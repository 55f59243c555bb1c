#!/usr/bin/env bash
# Called by pom.xml with the AARs of the build ("test" stands before the test-scope ones).
# Unpacks each AAR, puts its classes on the class path (target/classes, or target/test-classes
# for the test ones), compiles the app's resources with the libraries' through Debian's aapt into
# target/resources.ap_ with the libraries' R classes, and tells Robolectric where they are.
set -e
t=$PWD/target
rm -rf "$t/aar"
dest=$t/classes
res=()
for a in "$@"; do
  if [ "$a" = test ]; then dest=$t/test-classes; continue; fi
  d=$t/aar/$(basename "$a" .aar)
  mkdir -p "$d" "$dest"
  (cd "$d" && jar xf "$a")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$dest" && jar xf "$j"); fi
  done
  if [ "$dest" = "$t/classes" ] && [ -d "$d/res" ]; then
    # aapt 1 does not read aapt2's <id name="x"/>.
    sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' "$d"/res/values*/*.xml 2>/dev/null || true
    res+=(-S "$d/res")
  fi
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --custom-package androidx.appcompat \
  --extra-packages androidx.appcompat.resources:androidx.core:androidx.fragment:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.recyclerview:androidx.savedstate
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.sylalor.babynames
EOF
