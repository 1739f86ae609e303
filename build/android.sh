#!/usr/bin/env bash
# Run by Maven before compile. Maven puts no AAR on a class path, so this unpacks the AARs that
# copy-dependencies left in target/aar: the app's go to target/classes, the tests' own (in all/
# only) to target/test-classes. Debian's aapt then writes R for the app and for each AAR with
# resources, and the resources apk that Robolectric reads.
set -e
cd target
res=() packages=()
for aar in aar/all/*.aar; do
    name=$(basename "$aar" .aar)
    dir=aar/unpacked/$name
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q "$aar" -d "$dir"
    out=test-classes
    if [ -e "aar/main/$name.aar" ]; then
        out=classes
        if [ -d "$dir/res" ]; then
            res+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
        fi
    fi
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$out"
    fi
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay -J generated-sources/r -F app.ap_ \
    -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" -A ../src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
