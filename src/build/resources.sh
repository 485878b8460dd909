#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to <target>/aar-files and <target>/aar-test-files, puts their
# classes into <target>/aar-classes (for Kotlin) and <target>/classes and <target>/test-classes (for
# javac and the tests), then
# packages the app's resources with the unpacked AARs' res/ through Debian's aapt (v1) against
# Android's framework-res.apk, writes R.java for the app and for each library package, and leaves
# the resource package that Robolectric loads in <target>/resources.ap_.
set -euo pipefail
target=$(mkdir -p "$1" && cd "$1" && pwd)
base=$(cd "$(dirname "$0")/../.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
unpack() { # <aar files> <unpacked aars> <classes>
  [ -d "$3" ] || rm -rf "$2"
  mkdir -p "$3"
  for file in "$1"/*.aar; do
    [ -e "$file" ] || continue
    dir=$2/$(basename "$file" .aar)
    if [ "$dir" -nt "$file" ]; then continue; fi
    rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "$file")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then (cd "$3" && jar xf "$jar"); fi
    done
  done
}
unpack "$target/aar-files" "$target/aar" "$target/aar-classes"
mkdir -p "$target/classes" && cp -r "$target/aar-classes/." "$target/classes/"
unpack "$target/aar-test-files" "$target/aar-test" "$target/test-classes"
rm -rf "$target/aar-res" "$gen"
mkdir -p "$target/aar-res" "$gen"
res_args=()
packages=()
for aar in "$target"/aar/*/; do
  name=$(basename "$aar")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
  [ -d "$aar/res" ] || continue
  cp -r "$aar/res" "$target/aar-res/$name"
  # aapt v1 reads none of three forms that aapt2 accepts: a format on an android: attr, a plain
  # @id/ reference to an id declared nowhere else, and the short <id name=".."/> element. Android 10's
  # framework-res lacks android:lStar (API 31), which newer AndroidX colour lists use: it is dropped.
  find "$target/aar-res/$name" -name '*.xml' -exec perl -pi -e '
    s/<attr ([^>]*?)format="[^"]*"([^>]*?name="android:)/<attr $1$2/g;
    s/<attr ([^>]*?name="android:[^"]*")([^>]*?) format="[^"]*"/<attr $1$2/g;
    s/"\@id\//"\@+id\//g;
    s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/\s*<attr name="android:lStar"\/>//g; s/ android:lStar="[^"]*"//g;' {} +
  res_args+=(-S "$target/aar-res/$name")
done
extra=$(IFS=:; echo "${packages[*]}")
# -0 tflite keeps the model asset uncompressed, which AssetManager.openFd needs.
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -0 tflite \
  -J "$gen" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -I "$framework" -F "$target/resources.ap_"
