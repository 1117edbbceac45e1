#!/bin/bash
# Android build steps Maven has no plugin for; pom.xml runs this in generate-sources, after
# maven-dependency-plugin has copied the AARs to target/aar-files/<scope>/.
#  1. unpack each AAR to target/aar/<scope>/<name>; its classes.jar (+ libs/*.jar) go into
#     target/classes, test-scoped ones (androidx.test:monitor...) into target/test-classes
#  2. link the app's res and every AAR's res with Debian's aapt1 into target/app.ap_
#     (first -S wins: the app's res first, the libraries' res are overlays)
#     with a public.xml generated from the committed R.java, which pins the app's ids
#  3. keep aapt's R.java of each library package (target/generated-sources/r); move the app's
#     own one aside (the committed R.java is compiled instead)
#  4. write Robolectric's com/android/tools/test_config.properties
set -euo pipefail
shopt -s nullglob
B=$(cd "$(dirname "$0")/.." && pwd)
T=$B/target
APP_PKG=com.allania.tamilmovies
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] ||
  { echo "needs Debian's aapt: apt-get install -y aapt android-framework-res" >&2; exit 1; }

# 1. unpack again only when the set of AARs changed
sig=$(cd "$T/aar-files" && ls -l */*.aar | awk '{print $5, $NF}')
if [ "$sig" != "$(cat "$T/classes/.aars" 2>/dev/null)" ]; then
  rm -rf "$T/aar" "$T/classes" "$T/test-classes" && mkdir -p "$T/classes" "$T/test-classes"
  for f in "$T"/aar-files/*/*.aar; do
    scope=$(basename "$(dirname "$f")") d=$T/aar/$scope/$(basename "$f" .aar)
    [ "$scope" = test ] && cls=$T/test-classes || cls=$T/classes
    mkdir -p "$d" && (cd "$d" && jar xf "$f")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$cls" && jar xf "$j"); done
    [ -d "$d/res" ] || continue
    # aapt2-only shorthand <id name="x"/> -> aapt1's <item type="id" name="x"/>
    grep -rlZ '<id ' "$d/res" --include='*.xml' | xargs -0r sed -i 's/<id name=/<item type="id" name=/g' || true
  done
  rm -f "$T"/classes/META-INF/MANIFEST.MF "$T"/test-classes/META-INF/MANIFEST.MF
  echo "$sig" > "$T/classes/.aars"
fi
rm -rf "$T/aar-files"   # so that the next build's copy is exactly the pom's current set

# 2. + 3.
res=() pkgs=()
for d in "$T"/aar/compile/*/ "$T"/aar/runtime/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  # an R class for each library whose R.txt lists symbols (as the Android Gradle plugin does)
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$APP_PKG" | paste -sd: -)
# the committed R.java pins the app's ids: public.xml (+ ids) generated from it, for the
# resources that src/main/res defines ("type name" lines below; aapt fails on a pinned name
# with no resource). R field names of styles have '_' for '.': Theme_X_Y -> style Theme.X.Y
defined() {
  cd "$B/src/main/res"
  for f in */*; do d=${f%%/*}; [ "${d%%-*}" = values ] || { n=${f##*/}; echo "${d%%-*} ${n%%.*}"; }; done
  { grep -rho '@+id/[A-Za-z0-9_]*' . || true; } | sed 's|@+id/|id |'
  grep -rhoE '<(string|color|style|item type="[a-z]+") name="[^"]*"' values* |
    sed -E 's/<(item type=")?([a-z]+)"? name="([^"]*)"/\2 \3/; s/\./_/g'
}
mkdir -p "$T/generated-res/values"
defined | sort -u > "$T/defined.txt"
awk 'FNR == NR { def[$0]; next }
     /static (final )?class [A-Za-z0-9_]+/ { t = $0; sub(/.*class /, "", t); sub(/[^A-Za-z0-9_].*/, "", t) }
     /static (final )?int [A-Za-z0-9_]+ *= *0x/ { f = $0; sub(/.*int /, "", f); split(f, a, /[ =;]+/); n = a[1]
       if (!((t " " n) in def)) next
       if (t == "style") gsub(/_/, ".", n)
       pub = pub sprintf("  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, n, a[2])
       if (t == "id") ids = ids sprintf("  <item type=\"id\" name=\"%s\"/>\n", n) }
     END { printf "<resources>\n%s%s</resources>\n", pub, ids }' \
  "$T/defined.txt" "$B/src/main/java/${APP_PKG//.//}/R.java" > "$T/generated-res/values/public.xml"
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
assets=(); [ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$B/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  -S "$B/src/main/res" -S "$T/generated-res" "${res[@]}" "${assets[@]}" \
  -F "$T/app.ap_" -J "$T/generated-sources/r" --output-text-symbols "$T" \
  --extra-packages "$extra"
mv "$T/generated-sources/r/${APP_PKG//.//}/R.java" "$T/R.java.aapt"
# 4.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=$APP_PKG
PROPS
