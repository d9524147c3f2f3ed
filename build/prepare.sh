#!/bin/bash
# Generate-sources step of the Maven build (run from the project root, first argument = build directory):
# 1. mirrors src/main/java into $T/src-main, less the first commit's files still listed in
#    excluded-sources.txt (files that do not compile yet);
# 2. unpacks each AAR that Maven copied to $T/aar, puts its classes.jar into $T/classes and links
#    the app's src/main/res with every AAR's res through Debian's aapt into R.java and $T/app.ap_;
# 3. writes the test_config.properties that points Robolectric at that apk and the manifest.
set -e
T=${1:-target}
mkdir -p $T; T=$(cd $T && pwd)
# classes of files that left the build must not linger: the app's classes are compiled anew each build
rm -rf $T/src-main $T/classes; mkdir -p $T/src-main $T/classes $T/generated-sources/r
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > $T/all-sources.txt
grep -v '^\s*\(#\|$\)' excluded-sources.txt | sort > $T/excluded.txt || true
comm -23 $T/all-sources.txt $T/excluded.txt > $T/included.txt
[ -s $T/included.txt ] && (cd src/main/java && tar cf - -T $T/included.txt) | (cd $T/src-main && tar xf -)
res=(); pkgs=()
for f in $T/aar/*.aar; do
  [ -e "$f" ] || continue
  d=${f%.aar}
  if [ ! -d $d ] || [ $f -nt $d ]; then
    rm -rf $d; mkdir -p $d; unzip -qo $f -d $d
    # aapt 1 refuses a format on a framework attribute inside a styleable, and <id name=".."/>
    [ -d $d/res ] && find $d/res -name '*.xml' -path '*values*' -exec sed -i -E 's/<attr format="[^"]*" name="android:/<attr name="android:/g; s/<id name="([^"]*)"[ ]*\/>/<item type="id" name="\1"\/>/g; s/(<attr name="android:[^"]*") format="[^"]*"/\1/g' {} +
    touch $d
  fi
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes -x 'META-INF/*' >/dev/null 2>&1 || true
  # Kotlin finds an AAR's top-level functions (core-ktx's ViewGroup.children ...) through its .kotlin_module file
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar 'META-INF/*.kotlin_module' -d $T/classes >/dev/null 2>&1 || true
  # the libraries' assets (threetenabp's time-zone rules, TZDB.dat) go into the app's package too
  [ -d $d/assets ] && res+=(-A $d/assets)
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then res+=(-S $d/res); pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)); fi
done
# the app's own assets (the registration key shape.key)
[ -d src/main/assets ] && res+=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r ${extra:+--extra-packages "$extra"} -F $T/app.ap_
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$T/app.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
