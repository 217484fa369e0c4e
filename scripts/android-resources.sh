#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin). Inputs: the AARs that maven-dependency-plugin
# copied to target/aars/main (compile/provided scope) and target/aars/test (runtime/test scope).
#  1. unpacks each AAR; puts the classes of its classes.jar (and libs/*.jar) into target/classes
#     (main) or target/test-classes (test), which are on the class path of kotlinc, javac and surefire
#  2. runs Debian's aapt (v1) over src/main/res + every AAR's res: writes R.java for the app package
#     and every AAR package (--extra-packages, same ids everywhere) to target/generated-sources/r,
#     and the compiled resource table target/resources.ap_ that Robolectric loads, with the assets of
#     src/main/assets and of every AAR (as a merged APK holds them).
# Usage: android-resources.sh <project basedir> <project build dir>
# Needs: apt-get install -y aapt android-framework-res unzip
set -euo pipefail
base=$1
build=$2
aars=$build/aars
gen=$build/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$base/src/main/AndroidManifest.xml

for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

pkg_of() { grep -o '[[:space:]]package="[^"]*"' "$1" | head -1 | sed 's/.*package="\([^"]*\)"/\1/'; }

app_pkg=$(pkg_of "$manifest")
res_args=(-S "$base/src/main/res")
declare -A seen=([$app_pkg]=1)
extra=""
n=0
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
for scope in main test; do
  classes=$build/classes
  [ $scope = test ] && classes=$build/test-classes
  mkdir -p "$classes"
  for aar in "$aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir"
    # exit code 11 = some of the listed names are not in this AAR
    unzip -qq -o "$aar" classes.jar 'libs/*.jar' 'res/*' 'assets/*' AndroidManifest.xml R.txt -d "$dir" 2>/dev/null \
      || [ $? -eq 11 ]
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$classes"; fi
    done
    n=$((n + 1))
    if [ -d "$dir/assets" ] && [ -n "$(ls -A "$dir/assets")" ]; then assets+=(-A "$dir/assets"); fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # aapt v1 syntax for two things that aapt2 (which built the AARs) also accepts:
      # <id name="x"/> -> <item type="id" name="x"/>; no format on a framework attr in a styleable
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      # aapt v1 rejects a forward reference "@id/x" in a layout/xml file: declare it there ("@+id/x")
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      res_args+=(-S "$dir/res")
    fi
    pkg=$(pkg_of "$dir/AndroidManifest.xml")
    # a library's code refers to its own R class only if it has resources (R.txt not empty)
    if [ -n "$pkg" ] && [ -z "${seen[$pkg]:-}" ] && [ -s "$dir/R.txt" ]; then
      seen[$pkg]=1
      extra="${extra:+$extra:}$pkg"
    fi
  done
done

# packages whose R the code imports though their AARs bring no resources (or are not used at all):
# the app's own resources declare the ids they name
for pkg in butterknife org.nvest.html_to_pdf androidx.camera.view; do
  if [ -z "${seen[$pkg]:-}" ]; then seen[$pkg]=1; extra="${extra:+$extra:}$pkg"; fi
done

rm -f "$build/classes/META-INF/MANIFEST.MF" "$build/test-classes/META-INF/MANIFEST.MF"

rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" \
  -J "$gen" ${extra:+--extra-packages "$extra"} \
  -F "$build/resources.ap_"
# aapt writes ~2 MB of javadoc per R.java (80 % of it): drop comments so kotlinc/javac parse less
find "$gen" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs; s/\n\s*\n+/\n/g' {} +
echo "android-resources: $n AARs unpacked; R.java for $app_pkg + $(echo "$extra" | tr ':' '\n' | grep -c .) library packages; $(( ${#res_args[@]} / 2 )) res dirs"
