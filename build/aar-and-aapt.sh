#!/usr/bin/env bash
# Called by exec-maven-plugin at generate-sources.
#  $1 = project basedir, $2 = build directory, $3 = extra R packages of the app's own modules (colon-separated)
#  $4 = AARs (file names without version, colon-separated) whose classes still use android.support: jetify them
set -euo pipefail
shopt -s extglob   # build/excluded.txt may use !(...) to keep one file of an excluded folder
BASE="$1"; TARGET="$2"; APP_EXTRA="${3:-}"; JETIFY="${4:-}"
AAR="$TARGET/aar"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$TARGET/classes" "$TARGET/test-classes" "$TARGET/generated-sources/aapt"

# 0. the sources in the build: src/main/java and the client stand-ins (stubs/client), less the parts that
#    build/excluded.txt names (globs relative to the project root; see the README), plus the generated R classes
SRC="$TARGET/src-main"
rm -rf "$SRC"; mkdir -p "$SRC"
PATTERNS=()
[ -f "$BASE/build/excluded.txt" ] && while IFS= read -r l; do
  l="${l%%#*}"; l="${l//[[:space:]]/}"; [ -n "$l" ] && PATTERNS+=("$l"); done < "$BASE/build/excluded.txt"
for root in src/main/java stubs/client; do
  [ -d "$BASE/$root" ] || continue
  (cd "$BASE/$root" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') | while read -r f; do
    for p in "${PATTERNS[@]+"${PATTERNS[@]}"}"; do [[ "$root/$f" == $p ]] && continue 2; done
    mkdir -p "$SRC/$(dirname "$f")"; cp "$BASE/$root/$f" "$SRC/$f"
  done
done

# 1. explode each copied .aar into a folder of its own (only when the .aar is newer); drop folders of AARs gone
for d in "$AAR"/main/*/ "$AAR"/test/*/; do [ -d "$d" ] && [ ! -f "${d%/}.aar" ] && rm -rf "$d"; done
for scope in main test; do
  for f in "$AAR/$scope"/*.aar; do
    [ -f "$f" ] || continue
    d="${f%.aar}"
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
      # aapt 1 cannot read some things that aapt2 writes into AARs: rewrite them in our copy
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
          -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
        # aapt2 allows forward references to ids declared later in a layout; aapt 1 needs @+id
        find "$d/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
      fi
      touch "$d"; fi
  done
done

# 2. classes of each AAR (classes.jar + libs/*.jar) onto the class path: unzip into target/classes.
#    A jar still built against android.support (arouter-api 1.5.2) is first renamed to androidx with jarjar
#    (build/jetify.rules), as the Android Gradle plugin's jetifier would do.
STAMP="$TARGET/aar/.unpacked"   # the AAR list last unpacked: a changed list unpacks them all again
AARS=$(cd "$AAR" && ls main test 2>/dev/null | grep '\.aar$' || true)
if [ ! -f "$STAMP" ] || [ "$AARS" != "$(cat "$STAMP")" ]; then
rm -rf "$TARGET/classes" "$TARGET/test-classes"; mkdir -p "$TARGET/classes" "$TARGET/test-classes"
for d in "$AAR"/main/*/; do
  [ -d "$d" ] || continue
  name=$(basename "$d" | sed -E 's/-[0-9][0-9A-Za-z.+-]*$//')
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] || continue
    if [[ ":$JETIFY:" == *":$name:"* ]]; then
      java -cp "$TARGET/tools/*" org.pantsbuild.jarjar.Main process "$BASE/build/jetify.rules" "$j" "$j.jetified"
      j="$j.jetified"
    fi
    unzip -q -o "$j" -d "$TARGET/classes"
  done
done
for d in "$AAR"/test/*/; do
  [ -d "$d" ] || continue
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$TARGET/test-classes"
  done
done
echo "$AARS" > "$STAMP"
fi

# 3a. the app's res, copied: aapt 1 has no 'navigation' resource type, so navigation graphs are compiled as
#     xml resources (@navigation/x -> @xml/x) and an R.navigation class is added to R.java afterwards
APPRES="$TARGET/app-res"
rm -rf "$APPRES"; cp -r "$BASE/src/main/res" "$APPRES"
NAV_NAMES=()
for nd in "$APPRES"/navigation*; do
  [ -d "$nd" ] || continue
  xd="$APPRES/xml${nd#"$APPRES"/navigation}"
  mkdir -p "$xd"
  for f in "$nd"/*.xml; do
    n=$(basename "$f" .xml)
    if [ -e "$xd/$n.xml" ]; then echo "navigation/$n.xml clashes with xml/$n.xml" >&2; exit 1; fi
    mv "$f" "$xd/"; NAV_NAMES+=("$n")
  done
  rmdir "$nd"
done
find "$APPRES" -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#@navigation/#@xml/#g'
find "$APPRES" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

# 3b. aapt: app res first (highest priority), then every AAR's res; R.java for the app + every AAR package
RES_ARGS=(-S "$APPRES")
PKGS=()
for d in "$AAR"/main/*/; do
  [ -d "$d" ] || continue
  [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ] && RES_ARGS+=(-S "${d}res")
  if [ -f "${d}AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
[ -n "$APP_EXTRA" ] && PKGS+=(${APP_EXTRA//:/ })
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")

rm -rf "$TARGET/resources.ap_" "$TARGET/generated-sources/aapt"; mkdir -p "$TARGET/generated-sources/aapt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSETS[@]+"${ASSETS[@]}"}" \
  -J "$TARGET/generated-sources/aapt" \
  --extra-packages "$EXTRA" \
  -F "$TARGET/resources.ap_"

# 3c. R.navigation (same ids as R.xml) in every generated R.java
if [ ${#NAV_NAMES[@]} -gt 0 ]; then
  pat=$(IFS='|'; echo "${NAV_NAMES[*]}")
  find "$TARGET/generated-sources/aapt" -name R.java | while read -r r; do
    body=$(sed -n '/public static final class xml {/,/^    }/p' "$r" | grep -E "public static final int ($pat)=" || true)
    [ -n "$body" ] || continue
    { head -n -1 "$r"; printf '    public static final class navigation {\n%s\n    }\n}\n' "$body"; } > "$r.tmp" && mv "$r.tmp" "$r"
  done
fi
# the R of com.huawei.hms.stats is given in the sources: keep it, drop a generated one
rm -rf "$TARGET/generated-sources/aapt/com/huawei/hms/stats"
cp -r "$TARGET/generated-sources/aapt/." "$SRC/"

# 4. Robolectric's build-system config (what AGP's unitTests.includeAndroidResources writes)
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$TARGET/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
PROPS
