#!/usr/bin/env bash
# The Android build steps Maven has no plugin for (run by exec-maven-plugin in generate-sources):
# unpack the AARs onto the class paths, merge the manifests, compile the resources with Debian's aapt
# (which writes R.java for the app and every library package), and stage the sources that build.
# Usage: android-prepare.sh <target dir> <class path of com.android.tools.build:manifest-merger>
set -euo pipefail
T=$1
MERGER_CP=$2
B=$(cd "$(dirname "$0")/.." && pwd)
PKG=com.pelsazo.everread
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. AARs: classes.jar and libs/*.jar into the output folder, res and manifest kept per library.
unpack() { # <aar folder> <unpacked folder> <classes folder>
  mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$2/$(basename "$aar" .aar)"
    if [ ! -e "$d/.done" ] || [ ! -e "$3/.aar-$(basename "$aar" .aar)" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
      for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -e "$jar" ] || continue
        unzip -qq -o "$jar" -d "$3" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 'module-info.class' || [ $? -eq 11 ]
      done
      if [ -d "$d/res" ]; then # aapt1 rejects some newer resource forms as shipped
        find "$d/res" -name '*.xml' -path '*/values*' -exec perl -0pi -e \
          's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
           s#(<attr\b[^>]*>)#my $a = $1; $a =~ s/\s+format="[^"]*"// if $a =~ /name="android:/; $a#ge' {} +
        ids=$(grep -rhoE '"@id/[A-Za-z0-9_]+"' "$d/res" --include='*.xml' | sort -u | sed -E 's#"@id/(.*)"#<item type="id" name="\1"/>#' || true)
        if [ -n "$ids" ]; then
          mkdir -p "$d/res/values"; printf '<resources>\n%s\n</resources>\n' "$ids" > "$d/res/values/zz-ids-used.xml"
        fi
      fi
      touch "$d/.done" "$3/.aar-$(basename "$aar" .aar)"
    fi
  done
}
unpack "$T/aars" "$T/aar" "$T/classes"
unpack "$T/test-aars" "$T/test-aar" "$T/test-classes"

# 2. A second platform table holding android:attr/lStar (API 31), which androidx.core's resources name.
LSTAR="$T/lstar/android-lstar.apk"
if [ ! -e "$LSTAR" ]; then
  mkdir -p "$T/lstar/res/values"
  cat > "$T/lstar/AndroidManifest.xml" <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
  cat > "$T/lstar/res/values/attrs.xml" <<'EOF'
<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>
EOF
  aapt package -f -x -M "$T/lstar/AndroidManifest.xml" -S "$T/lstar/res" -F "$LSTAR"
fi

# 3. Manifests: the app's merged with every library's.
LIBS=(); RES=(); RTXT=()
for d in "$T"/aar/*/; do
  d=${d%/}
  [ -e "$T/aars/$(basename "$d").aar" ] || continue
  [ -e "$d/AndroidManifest.xml" ] && LIBS+=("$d/AndroidManifest.xml")
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    RTXT+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)=$d/R.txt")
  fi
done
mkdir -p "$T/manifest"
java -cp "$MERGER_CP" com.android.manifmerger.Merger --main "$B/src/main/AndroidManifest.xml" \
  --libs "$(IFS=:; echo "${LIBS[*]}")" --property PACKAGE=$PKG \
  --out "$T/manifest/AndroidManifest.xml" > "$T/manifest/merger.log" 2>&1 || { cat "$T/manifest/merger.log"; exit 1; }

# 4. Resources: the app's first (it wins on equal names), then the libraries'. Each library gets an R
# with its own symbols; the packages of stand-ins in stubs/ (and com.facebook, which bindings import)
# get all of them.
R="$T/generated-sources/r"
rm -rf "$R" "$T/r-txt" "$T/resources.ap_"; mkdir -p "$R" "$T/r-txt"
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$T/manifest/AndroidManifest.xml" \
  -I "$FRAMEWORK" -I "$LSTAR" -S "$B/src/main/res" "${RES[@]}" "${ASSETS[@]}" \
  -J "$R" --output-text-symbols "$T/r-txt" -F "$T/resources.ap_" 2>&1 |
  grep -vE 'ResourceType W|nothing matches overlay file' || true
[ -e "$T/resources.ap_" ] && [ -e "$R/com/pelsazo/everread/R.java" ] || { echo "aapt failed" >&2; exit 1; }
python3 "$B/build/library-r.py" "$T/r-txt/R.txt" "$R" "${RTXT[@]}" \
  per.wsj.library=- com.coorchice.library=- com.donkingliang.labels=- com.github.gzuliyujiang.wheelview=- com.facebook=-

# 5. Sources: src/main/java less the files listed in build/excluded-sources.txt (they don't build yet).
S="$T/staged-src"
rm -rf "$S"; cp -r "$B/src/main/java" "$S"
grep -vE '^\s*(#|$)' "$B/build/excluded-sources.txt" | while read -r pattern; do
  (cd "$S" && rm -rf $pattern)
done
