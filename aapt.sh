#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied to
# target/aar, puts their classes on the class path, and makes R and the resource package with Debian's
# aapt v1 (see shared/BUILD.md, pitfalls 2, 7 and 8).
set -euo pipefail
T=target
X=$T/aar-x
rm -rf "$X" $T/r $T/r-app
mkdir -p "$X" $T/classes $T/test-classes $T/r $T/r-app/com/dalvora/wifi3 "$X/ids/values"
res=() pkgs=()
for aar in $T/aar/*.aar; do
  n=$(basename "$aar" .aar)
  d=$X/$n
  unzip -qo "$aar" -d "$d"
  out=$T/classes
  case $n in monitor-*|espresso-*) out=$T/test-classes ;; esac
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  [ "$out" = $T/classes ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# AAR res/ is written for aapt2: <id name=""/> is an <item type="id">, framework attrs are not re-declared
# with a format, and material's layouts name ids that only R.txt declares up front.
python3 - "$X" <<'EOF'
import glob, re, sys
x = sys.argv[1]
for f in glob.glob(x + '/*/res/values*/*.xml'):
    t = open(f, encoding='utf-8').read()
    u = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', t)
    u = re.sub(r'<attr (?:format="[^"]*" )?(name="android:[^"]*")(?: format="[^"]*")?', r'<attr \1', u)
    if u != t:
        open(f, 'w', encoding='utf-8').write(u)
ids = set()
for f in glob.glob(x + '/*/R.txt'):
    ids.update(re.findall(r'^int id (\S+) ', open(f).read(), re.M))
with open(x + '/ids/values/ids.xml', 'w') as o:
    o.write('<resources>\n' + ''.join('<item type="id" name="%s"/>\n' % i for i in sorted(ids)) + '</resources>\n')
EOF
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" -S "$X/ids" \
  -J $T/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/resources.ap_
cp $T/r/com/dalvora/wifi3/R.java $T/r-app/com/dalvora/wifi3/
