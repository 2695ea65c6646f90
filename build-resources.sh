#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in target/aars,
# puts their classes on the class path, and makes R and target/resources.ap_ with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")"
res=(-S src/main/res)
packages=()
for scope in compile test; do
    classes=target/classes
    [ "$scope" = test ] && classes=target/test-classes
    mkdir -p "$classes"
    for aar in target/aars/"$scope"/*.aar; do
        dir=target/aars/unpacked/$(basename "$aar" .aar)
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        unzip -qo "$dir/classes.jar" -d "$classes"
        if [ "$scope" = compile ]; then
            [ -d "$dir/res" ] && res+=(-S "$dir/res")
            [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
        fi
    done
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J target/generated-sources/r -F target/resources.ap_
