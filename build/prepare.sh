#!/usr/bin/env bash
# Android side of the Maven build (run by antrun in generate-sources): relocates the
# kotlin-android-extensions plugin, unpacks (and jetifies) the AARs onto the class paths, compiles
# the resources with Debian's aapt into R classes and the resource APK Robolectric reads.
set -euo pipefail
BASE=$1 OUT=$2 APP_PKG=$3 MODULE_PKGS=$4 KOTLIN_VERSION=$5 TOOLS_CP=$6 REPO=$7
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
tool() { java -cp "$TOOLS_CP" "$BASE/build/AndroidBuildTool.java" "$@"; }

# A changed AAR list wipes what older versions left behind.
cat "$OUT/aar-main.classpath" "$OUT/aar-test.classpath" > "$OUT/aar.now"
if ! cmp -s "$OUT/aar.now" "$OUT/aar.last" 2>/dev/null; then
  rm -rf "$OUT/classes" "$OUT/test-classes" "$OUT/kotlin-classes" "$OUT/kotlin-test-classes" "$OUT/aar"
fi

kae="$OUT/kae/kotlin-android-extensions-$KOTLIN_VERSION-unshaded.jar"
if [ ! -f "$kae" ]; then
  mkdir -p "$OUT/kae"
  tool kae "$(tr ':' '\n' <<<"$TOOLS_CP" | grep "kotlin-android-extensions-$KOTLIN_VERSION.jar")" "$kae"
fi

# Route tables list only the routes whose classes are in the build.
rm -rf "$OUT/build-src/com/alibaba/android/arouter/routes"
tool routes "$BASE/src/main/java/com/alibaba/android/arouter/routes" "$OUT/build-src/com/alibaba/android/arouter/routes" "$OUT/build-src"

sanitize() { # aapt 1 rejects some aapt2-era forms; rewrite the unpacked copies to older equivalents
  local res=$1
  [ -d "$res" ] || return 0
  find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

unpack() { # $1 list of AARs, $2 class dir
  mkdir -p "$2"
  for aar in $(tr ':' ' ' < "$1"); do
    local rel=${aar#"$REPO"/} dir
    dir="$OUT/aar/$(dirname "$rel")"
    if [ ! -f "$dir/.unpacked" ]; then
      rm -rf "$dir"; mkdir -p "$dir"
      local src=$aar
      case "$rel" in
        androidx/*|com/google/android/material/*) ;;
        *) unzip -qo "$aar" classes.jar -d "$dir/probe" 2>/dev/null || true
           if { [ -f "$dir/probe/classes.jar" ] && unzip -p "$dir/probe/classes.jar" | grep -a -c 'android/support/' >/dev/null; } \
              || unzip -p "$aar" 'res/*' 2>/dev/null | grep -a -c 'android\.support\.' >/dev/null; then
             src="$dir/jetified.aar"; tool jetify "$aar" "$src"
           fi
           rm -rf "$dir/probe" ;;
      esac
      unzip -qo "$src" -d "$dir/x"
      sanitize "$dir/x/res"
      for jar in "$dir"/x/classes.jar "$dir"/x/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*'
      done
      touch "$dir/.unpacked"
    fi
    echo "$dir/x"
  done
}

unpack "$OUT/aar-test.classpath" "$OUT/test-classes" > /dev/null
mapfile -t LIBS < <(unpack "$OUT/aar-main.classpath" "$OUT/classes")

# aapt: the app's res first, then the AARs' in Maven's resolution order.
RES_ARGS=(-S "$BASE/src/main/res")
rm -rf "$OUT/android"; mkdir -p "$OUT/android/assets" "$OUT/generated-sources/r"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$OUT/android/assets/"
for lib in "${LIBS[@]}"; do
  [ -d "$lib/res" ] && RES_ARGS+=(-S "$lib/res")
  [ -d "$lib/assets" ] && cp -r "$lib/assets/." "$OUT/android/assets/"
done
aapt package -f -m --auto-add-overlay --max-res-version 29 \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${RES_ARGS[@]}" -A "$OUT/android/assets" \
  --extra-packages "$MODULE_PKGS" -J "$OUT/generated-sources/r" \
  --output-text-symbols "$OUT/android" -F "$OUT/android/resources.ap_"

# Each library package with resources gets an R holding its own symbols.
declare -A LIB_R
for lib in "${LIBS[@]}"; do
  [ -s "$lib/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$lib/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  case ":$APP_PKG:$MODULE_PKGS:" in *":$pkg:"*) continue ;; esac
  LIB_R[$pkg]="${LIB_R[$pkg]:-} $lib/R.txt"
done
for pkg in "${!LIB_R[@]}"; do echo "$pkg${LIB_R[$pkg]}"; done > "$OUT/android/lib-r.spec"
tool libr "$OUT/android/R.txt" "$OUT/generated-sources/r" "$OUT/android/lib-r.spec" 2>"$OUT/android/lib-r.log"

mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$OUT/android/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
EOF
mv "$OUT/aar.now" "$OUT/aar.last"
