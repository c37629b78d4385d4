#!/usr/bin/env bash
# Run by the pom: links the app's resources with those of the AARs in target/aar into
# target/resources.ap_ (read by Robolectric), puts the AARs' classes in target/classes and
# compiles their R classes there. The app's own R is the committed src/main/java/org/raldario/app/R.java.
set -e
cd "$(dirname "$0")"
res=() packages=()
for aar in target/aar/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes -x 'META-INF/*'
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
generated=target/generated-sources/r
rm -rf "$generated" && mkdir -p "$generated"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$generated" -F target/resources.ap_
rm "$generated/org/raldario/app/R.java"
javac -nowarn -d target/classes $(find "$generated" -name R.java)
