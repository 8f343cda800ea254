#!/bin/sh
# Run by Maven (generate-sources) from the project root with one argument: the AAR files
# in classpath order (maven-dependency-plugin build-classpath, includeTypes=aar).
# For each AAR: unpack it, add its classes.jar to target/classes (first one wins, like a
# classpath), add its res/ to aapt (first -S wins) and its package to --extra-packages.
# Then aapt writes R.java for the app and every library, and target/resources.ap_.
set -e
T=target
rm -rf $T/aar $T/classes $T/generated-sources/r  # classes: no stale library classes after a version change
mkdir -p $T/aar $T/classes $T/generated-sources/r
S="" P="" i=0
for aar in $(echo "$1" | tr ':' ' '); do
  i=$((i + 1)); d=$T/aar/$i
  unzip -qo "$aar" -d $d
  unzip -qn $d/classes.jar -d $T/classes
  case $aar in
    # support-lib twins of androidx appcompat/core (needed by material-dialogs): same resource
    # names, and aapt v1 rejects enum attrs defined twice; their R classes still get generated.
    */com/android/support/appcompat-v7/*|*/com/android/support/support-compat/*) ;;
    *) [ -d $d/res ] && S="$S -S $d/res" ;;
  esac
  [ -s $d/R.txt ] && P="$P:$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -n 1)"
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${P#:}" \
  -J $T/generated-sources/r -F $T/resources.ap_
