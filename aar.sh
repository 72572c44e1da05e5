# Build step that the pom runs before compiling: unpacks each AAR given into a folder of its own,
# puts its classes.jar into target/classes, and has aapt make R for the app and each library.
set -e
rm -rf target/classes target/aar target/r
mkdir -p target/classes target/r target/aar
n=0; res=; pkgs=; seen=
for a in "$@"; do
  n=$((n+1)); d=target/aar/$n
  unzip -qo "$a" -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] || continue
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  # A library whose resources stand in one already passed keeps only its R.
  k=$(cut -d' ' -f2,3 $d/R.txt | sort | md5sum | cut -c1-32)
  case "$seen" in *$k*) continue;; esac
  seen="$seen $k"; res="$res -S $d/res"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r --extra-packages ${pkgs#:} -F target/app.apk
