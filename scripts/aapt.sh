#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into target/classes) and links the app's resources with
# theirs through Debian's aapt: target/resources.ap_ and the R classes the code imports.
set -euo pipefail
cd "$(dirname "$0")/.."
gen=target/generated-sources/r
rm -rf target/aar "$gen"
mkdir -p target/aar target/classes "$gen"
res=()
pkgs=(com.jalnoren.plugin.cer)
for aar in target/aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d target/classes; fi
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F target/resources.ap_ \
    --custom-package com.jalnoren.plugin.debugsystem --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
