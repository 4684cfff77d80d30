#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here (see pom.xml):
#   android.sh main  - links res/ with every AAR's res (Debian's aapt), compiles the libraries' R,
#                      stubs/ and src/main/java (Kotlin with the android-extensions plugin, then Java)
#   android.sh test  - compiles src/test/java and writes Robolectric's test_config.properties
# Maven hands in KOTLINC_CP (the compiler's class path) and KOTLIN_PLUGIN (the plugin jar).
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$(pwd)
T=$ROOT/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

kotlinc() { java -Xmx3g -cp "$KOTLINC_CP" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -no-stdlib -no-reflect -jvm-target 1.8 -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn -nowarn "$@"; }
javacc() { javac -nowarn -encoding UTF-8 -source 8 -target 8 -Xlint:-options -proc:none "$@"; }
# (Robolectric's test-parameter-injector carries Kotlin metadata that crashes the 1.7.22 compiler; no test uses it)
jars() { tr ':' '\n' < "$1" | grep '\.jar$' | grep -v test-parameter-injector | tr '\n' ':'; }

if [ "$1" = main ]; then
    # Every AAR unpacked, and its classes (and bundled libs) into one folder that the class paths name.
    rm -rf "$T/aar-classes" "$T/aar-test-classes" "$T/gen" && mkdir -p "$T/aar-classes" "$T/gen" "$T/classes" "$T/aars"
    ress=() pkgs=()
    for aar in $(tr ':' '\n' < "$T/cp-test.txt" | grep '\.aar$'); do
        d="$T/aars/$(basename "$aar" .aar)"
        if [ ! -d "$d" ]; then
            unzip -qo "$aar" -d "$d"
            # aapt (v1) reads no <id> tags and no formats given to android: attributes
            [ ! -d "$d/res" ] || find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name=#<item type="id" name=#g' \
                -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
            # nor ids used before the line that declares them
            [ ! -d "$d/res" ] || find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        fi
    done
    for aar in "$T"/aars/*/; do
        # test-only AARs (androidx.test) apart: their Kotlin metadata is newer than the 1.7.22 compiler reads
        to=aar-classes; grep -q "/$(basename "$aar").aar" "$T/cp-main.txt" || to=aar-test-classes
        for j in "$aar"classes.jar "$aar"libs/*.jar; do
            [ -f "$j" ] && unzip -qo "$j" -d "$T/$to"
        done
        if [ -s "$aar/R.txt" ]; then
            [ -d "$aar/res" ] && ress+=(-S "$aar/res")
            pkgs+=("$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
        fi
    done
    # The merged manifest: the libraries' components (providers that start them, their activities) join the app's.
    for aar in "$T"/aars/*/; do
        awk '/<application/{t=1} t&&/>/{ if (/\/>/) {t=0; next}; t=0; f=1; next} /<\/application>/{f=0} f' "$aar/AndroidManifest.xml"
    done | sed 's/\${applicationId}/com.lanlefen.mangheapp/g' > "$T/components.xml"
    sed -e '/<\/application>/{r '"$T/components.xml" -e 'N}' src/main/AndroidManifest.xml > "$T/AndroidManifest.xml"
    aapt package -f --auto-add-overlay --no-version-vectors -M "$T/AndroidManifest.xml" \
        -S src/main/res "${ress[@]}" -I "$FRAMEWORK" -J "$T/gen" -F "$T/resources.ap_"
    # Each library gets its own copy of the R (Debian's aapt writes one R.java whatever the packages);
    # the app's R is the committed one.
    for p in "${pkgs[@]}"; do
        mkdir -p "$T/gen/${p//.//}"
        sed "s/^package .*;/package $p;/" "$T/gen/R.java" > "$T/gen/${p//.//}/R.java"
    done
    rm "$T/gen/R.java"
    CP=$(jars "$T/cp-main.txt")$T/aar-classes
    javacc -cp "$CP" -d "$T/aar-classes" $(find "$T/gen" -name '*.java')
    kotlinc -cp "$CP" -d "$T/classes" stubs
    javacc -cp "$CP:$T/classes" -d "$T/classes" $(find stubs -name '*.java')
    (cd stubs && find . -name '*.json' -exec cp --parents {} "$T/classes" \;)
    kotlinc -cp "$CP:$T/classes" -d "$T/classes" \
        -Xplugin="$KOTLIN_PLUGIN" \
        -P plugin:org.jetbrains.kotlin.android:package=com.lanlefen.mangheapp \
        -P "plugin:org.jetbrains.kotlin.android:variant=main;$ROOT/src/main/res" \
        src/main/java
    javacc -cp "$CP:$T/classes" -d "$T/classes" $(find src/main/java -name '*.java')
else
    mkdir -p "$T/test-classes/com/android/tools"
    CP=$(jars "$T/cp-test.txt")$T/aar-classes:$T/classes
    if [ -d src/test/java ]; then
        kotlinc -cp "$CP" -d "$T/test-classes" src/test/java
        [ -z "$(find src/test/java -name '*.java')" ] || javacc -cp "$CP:$T/test-classes" -d "$T/test-classes" $(find src/test/java -name '*.java')
        [ ! -d src/test/resources ] || cp -r src/test/resources/. "$T/test-classes/"
    fi
    cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$T/AndroidManifest.xml
android_custom_package=com.lanlefen.mangheapp
PROPS
fi
