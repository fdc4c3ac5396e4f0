#!/usr/bin/env bash
# Does what Android's own build would do before javac; run it before Maven (README, .ci/run):
# installs Debian's aapt and framework resources where they are missing, fetches the AARs that the
# pom lists (execution copy-aars) and unpacks them, patches their res for aapt 1, merges their classes into one jar, and
# runs aapt once to write R for the app and for each library package, plus the resources .ap_
# and the test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi

if [ ! -f "$T/android-libs.jar" ]; then
    mvn -B -q dependency:copy@copy-aars
    rm -rf "$T/aar" "$T/aar-classes" && mkdir -p "$T/aar" "$T/aar-classes"
    for f in "$T"/aars/*.aar; do
        d="$T/aar/$(basename "$f" .aar)"
        mkdir -p "$d" && (cd "$d" && jar xf "$f")
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && (cd "$T/aar-classes" && jar xf "$j")
        done
        if [ -d "$d/res" ]; then
            # aapt 1 refuses three things in these AARs' res
            find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
                -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
            find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        fi
    done
    rm -rf "$T/aar-classes/META-INF"
    jar cf "$T/android-libs.jar.tmp" -C "$T/aar-classes" . && mv "$T/android-libs.jar.tmp" "$T/android-libs.jar"
fi

res=(-S src/main/res)
pkgs=()
for d in "$T"/aar/*/; do
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r" "$T/test-config/com/android/tools"
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml "${res[@]}" \
    --extra-packages "$extra" -I "$FW" -F "$T/resources.ap_"
cat > "$T/test-config/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.shinfandom.trot.lovecall
EOF
