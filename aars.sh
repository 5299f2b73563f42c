# Fetches each AAR of aars.txt alone, unpacks its classes into target/classes and runs aapt once
# over the app's and the AARs' resources (R.java for every package, resources and assets in target/app.ap_).
# Arguments: the local Maven repository and Maven's home.
mkdir -p target/x && cd target
for c in $(cat ../aars.txt); do
IFS=: read g a v <<<$c
f=$1/${g//.//}/$a/$v/$a-$v.aar
[ -f $f ] || $2/bin/mvn -q dependency:get -Dartifact=$c:aar -Dtransitive=false -Dmaven.repo.local=$1
unzip -qo $f -d x/$a-$v
unzip -qo x/$a-$v/classes.jar -d classes
done
sed -i 's/<id name=/<item type="id" name=/g;/android:lStar/d' x/*/res/values/values.xml
r=(x/*/res)
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res ${r[@]/#/-S } -I /usr/share/android-framework-res/framework-res.apk -A ../src/main/assets -J x -F app.ap_ --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' x/*/AndroidManifest.xml|paste -sd:)
javac -d classes $(find x -name R.java)
