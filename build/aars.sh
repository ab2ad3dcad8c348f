#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, makes R and the resource table with Debian's aapt, writes the
# config Robolectric reads, and makes the backend stand-in's certificate and hosts file.
# Usage: build/aars.sh <target dir>
set -euo pipefail
cd "$(dirname "$0")/.."
target=$1
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # <aar> <dir>
    if [ ! -d "$2" ] || [ "$1" -nt "$2" ]; then
        rm -rf "$2"; mkdir -p "$2"
        unzip -q -o "$1" -d "$2"
    fi
}

# Library classes go to target/classes (main) or test-aars/classes (test), so both classpaths see them.
mkdir -p "$target/classes" "$target/test-aars/classes"
res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    unpack "$aar" "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # Three things in these resources that aapt rejects.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"( */>|></id>)#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
        find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
# Provided AARs: their classes for compiling the files that need them; no resources.
for aar in "$target"/provided-aars/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    unpack "$aar" "$dir"
    unzip -q -o "$dir/classes.jar" -d "$target/classes"
done
for aar in "$target"/test-aars/*.aar; do
    dir="$target/aar/$(basename "$aar" .aar)"
    unpack "$aar" "$dir"
    unzip -q -o "$dir/classes.jar" -d "$target/test-aars/classes"
done

gen="$target/generated-sources/r"
mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M AndroidManifest.xml -S res "${res_args[@]}" \
    -I "$framework" -J "$gen" -F "$target/app.ap_" --extra-packages "$extra"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$(realpath "$target/app.ap_")
android_merged_manifest=$(realpath AndroidManifest.xml)
android_custom_package=com.welveto.bhau
EOF

# The backend stand-in answers for every host the app names, with one self-signed certificate.
backend="$target/backend"
hosts=$(sed -n "s/^127\.0\.0\.1 *//p" stubs/backend/hosts | grep -v localhost)
if [ ! -f "$backend/truststore.p12" ]; then
    mkdir -p "$backend"
    san=$(for h in $hosts; do printf 'dns:%s,' "$h"; done)
    keytool -genkeypair -noprompt -alias backend -keyalg RSA -keysize 2048 -validity 3650 \
        -dname CN=backend -ext "san=${san%,}" -storetype PKCS12 \
        -keystore "$backend/backend.p12" -storepass changeit -keypass changeit >/dev/null 2>&1
    keytool -exportcert -alias backend -keystore "$backend/backend.p12" -storepass changeit \
        -file "$backend/backend.cer" >/dev/null 2>&1
    keytool -importcert -noprompt -alias backend -file "$backend/backend.cer" -storetype PKCS12 \
        -keystore "$backend/truststore.p12" -storepass changeit >/dev/null 2>&1
fi
