#!/bin/bash
# Called by exec-maven-plugin at generate-sources.
#   $1 basedir  $2 target dir  $3 app package  $4 framework-res.apk  [$5 more packages that get an R of the app's res, ":"-separated]
# Expects maven-dependency-plugin copy-dependencies to have copied every AAR to $2/aar-files/<repo layout>
set -euo pipefail
BASE="$1"; T="$2"; PKG="$3"; FW="$4"; MORE="${5:-}"
AARS="$T/aars"; CLASSES="$T/classes"; GEN="$T/generated-sources/r"; TC="$T/test-classes"
mkdir -p "$AARS" "$CLASSES" "$GEN" "$TC/com/android/tools"

NEWJARS=()
# (0) unzip each .aar into target/aars/<groupId>/<artifactId>-<version>/
while IFS= read -r f; do
  rel="${f#$T/aar-files/}"; dest="$AARS/${rel%.aar}"
  if [ ! -d "$dest" ] || [ "$f" -nt "$dest" ]; then
    rm -rf "$dest"; mkdir -p "$dest"; unzip -q -o "$f" -d "$dest"
    [ -f "$dest/classes.jar" ] && NEWJARS+=("$dest/classes.jar")
    # aapt v10 fixups for aapt2-era AAR res:
    #  - "<attr format=.. name="android:x"/>" inside declare-styleable = "already defined" error in aapt1 -> drop format
    if [ -d "$dest/res" ]; then
      find "$dest/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
        -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
        -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g'
      #  - aapt2 allows forward "@id/x" refs in layouts (material 1.4), aapt1 needs "@+id/x"
      find "$dest/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
    fi
  fi
done < <(find "$T/aar-files" -name '*.aar')
# AARs built against the old support library (SmartRefreshLayout 2.x) reference android.support.* classes;
# Gradle's jetifier rewrites them, here build/Jetify.java does (constant-pool rewrite, in place, only jars that match)
if [ ${#NEWJARS[@]} -gt 0 ]; then java "$BASE/build/Jetify.java" "${NEWJARS[@]}"; fi

# Each unpacked AAR = a dir holding AndroidManifest.xml
mapfile -t LIBS < <(find "$AARS" -name AndroidManifest.xml -not -path '*/res/*' -printf '%h\n' | sort)

# (a) put each AAR's classes.jar and libs/*.jar onto the class path (target/classes is on both compile and test cp)
STAMP="$T/aars/.classes.stamp"
if [ ! -f "$STAMP" ] || [ -n "$(find "$AARS" -name '*.jar' -newer "$STAMP" | head -1)" ]; then
  for d in "${LIBS[@]}"; do
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
    done
  done
  touch "$STAMP"
fi

# (b) aapt: app res first (highest priority), then every AAR's res
RES_ARGS=(-S "$BASE/src/main/res")
EXTRA=()
[ -n "$MORE" ] && IFS=: read -r -a EXTRA <<< "$MORE"
for d in "${LIBS[@]}"; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    [ -n "$p" ] && [ "$p" != "$PKG" ] && EXTRA+=("$p")
  fi
done
EXTRA_PKGS=$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)

MANIFEST="$T/merged/AndroidManifest.xml"
mkdir -p "$T/merged"
cmp -s "$BASE/src/main/AndroidManifest.xml" "$MANIFEST" || cp "$BASE/src/main/AndroidManifest.xml" "$MANIFEST"   # "merge" = the app manifest as is

APK="$T/resources.ap_"
ASSETS=""; [ -d "$BASE/src/main/assets" ] && ASSETS="$BASE/src/main/assets"
# up-to-date check: skip aapt (and so the R.java rewrite -> full recompile) when no input is newer than the apk
if [ -f "$APK" ] && [ -d "$GEN" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" ${ASSETS:+"$ASSETS"} "$T/aar-files" "$0" -newer "$APK" -print -quit)" ]; then
  echo "aapt: up to date"
else
  rm -rf "$GEN"; mkdir -p "$GEN"
  CMD=(aapt package -f -m --auto-add-overlay
    -M "$MANIFEST" -I "$FW"
    "${RES_ARGS[@]}"
    ${ASSETS:+-A "$ASSETS"}
    ${EXTRA_PKGS:+--extra-packages "$EXTRA_PKGS"}
    --min-sdk-version 21 --target-sdk-version 29
    -J "$GEN" -F "$APK")
  printf '%q ' "${CMD[@]}" > "$T/aapt-command.txt"; echo >> "$T/aapt-command.txt"
  echo "aapt: $(( ${#RES_ARGS[@]} / 2 )) res dirs, extra packages: $EXTRA_PKGS (full command in target/aapt-command.txt)"
  if ! "${CMD[@]}" > "$T/aapt.log" 2>&1; then cat "$T/aapt.log"; rm -f "$APK"; exit 1; fi
fi

# (c) tell Robolectric where the binary resources are
cat > "$TC/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$PKG
PROPS
