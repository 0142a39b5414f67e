#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml):
#  1. copies src/main/java, less the files listed in not-yet-built.txt, and stubs/java to target/src-in (the compile set);
#  2. unpacks each AAR that Maven resolved (target/aars.txt) and puts its classes on the class path (target/classes);
#  3. runs Debian's aapt over src/main/res and the AARs' res: R for com.lmlite.mobile and the libraries,
#     and the resources apk that Robolectric loads (target/resources.ap_);
#  4. writes Robolectric's test_config.properties.
set -euo pipefail
base=$1; target=$2; excluded=$3
framework=/usr/share/android-framework-res/framework-res.apk

# 1. the compile set
rm -rf "$target/src-in"; mkdir -p "$target/src-in"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$target/all-sources.txt"
sed 's/\s*#.*//' "$excluded" | grep -v '^\s*$' | sort -u > "$target/excluded-sources.txt" || true
comm -23 "$target/all-sources.txt" "$target/excluded-sources.txt" > "$target/built-sources.txt"
(cd "$base/src/main/java" && tar cf - -T "$target/built-sources.txt") | (cd "$target/src-in" && tar xf -)
# the stand-ins for what can't be had here (stubs/java) are built with the app
[ -d "$base/stubs/java" ] && cp -r "$base/stubs/java/." "$target/src-in/"

# 2. AAR classes on the class path (each AAR unpacked once to target/aar/<name>)
mkdir -p "$target/classes" "$target/aar"
packages=(); resdirs=()
for file in $(tr ':' ' ' < "$target/aars.txt"); do
  # named with the artifact's directory too: two groups may both serve a library-2.4.aar
  aar="$target/aar/$(echo "$file" | awk -F/ '{print $(NF-3) "-" $(NF-2) "-" $(NF-1)}')"
  if [ ! -d "$aar" ]; then
    unzip -qo "$file" -d "$aar"
    # aapt 1 reads no <id/> shorthand, no format on an android: attribute in a styleable, and no attribute
    # newer than Android 10's framework-res (android:lStar: an app attribute android_lStar stands in its place, so
    # that R keeps the styleable's ColorStateListItem_android_lStar field, which androidx.core reads),
    [ -d "$aar/res" ] && find "$aar/res" -name '*.xml' -path '*/values*' -exec sed -E -i \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
    # nor an @id/ that no resource declares ahead of its use
    [ -d "$aar/res" ] && find "$aar/res" -name '*.xml' -path '*/layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi

  if [ ! -f "$aar/.unpacked" ] || [ "$aar/classes.jar" -nt "$aar/.unpacked" ]; then
    for jar in "$aar"/classes.jar "$aar"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
    touch "$aar/.unpacked"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ -s "$aar/R.txt" ]; then packages+=("$pkg"); fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then resdirs+=(-S "$aar/res"); fi
done

# 3. resources
extra=$(printf '%s\n' "${packages[@]}" | grep -vx 'com.lmlite.mobile' | sort -u | paste -sd: -)
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/src-in" ${extra:+--extra-packages "$extra"} -F "$target/resources.ap_"

# 4. Robolectric's view of the app
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.lmlite.mobile
PROPS
