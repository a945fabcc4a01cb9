#!/bin/bash
# Android build step, run by Maven at generate-sources (see pom.xml):
# unpacks every AAR that Maven copied into target/aar, puts its classes on the class path
# (target/classes) and links the app's resources with those of all AARs through Debian's aapt,
# which writes the R classes and the resource package that Robolectric loads.
set -euo pipefail
FRAMEWORK="$1"
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r"
JARS=(); STAMPS=()

for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt v1 reads neither these aapt2 forms nor forward @id references.
      find "$dir/res" -path '*/values*/*.xml' -exec perl -pi -e \
        's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g; s/(<attr name="android:[^"]*") format="[^"]*"/$1/g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*/*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ ! -f "$T/classes/.aar-$name" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && JARS+=("$jar")
    done
    STAMPS+=("$T/classes/.aar-$name")
  fi
done
# Their classes go onto the class path, with old android.support names rewritten to AndroidX.
if [ ${#JARS[@]} -gt 0 ]; then
  java -cp "$T/tools/asm-9.8.jar:$T/tools/asm-tree-9.8.jar:$T/tools/asm-commons-9.8.jar" build/Jetify.java "$T/classes" "${JARS[@]}"
  touch "${STAMPS[@]}"
fi

RES=(-S src/main/res)
PKGS=()
for dir in "$T"/aar-x/*/; do
  [ -d "$dir/res" ] && RES+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -d "$dir/res" ] && PKGS+=("$pkg")
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)

rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -F "$T/resources.ap_" -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"

# The R classes are compiled here, so that the compiler's exclude patterns never reach them.
find "$T/generated-sources/r" -name '*.java' > "$T/r-sources.txt"
javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" @"$T/r-sources.txt"

# Java inlines the R constants: when the ids change, every class is compiled again.
sum=$(cat $(sort "$T/r-sources.txt") | md5sum)
if [ "$sum" != "$(cat "$T/r.md5" 2>/dev/null)" ]; then
  rm -rf "$T/maven-status/maven-compiler-plugin"
  echo "$sum" > "$T/r.md5"
fi
