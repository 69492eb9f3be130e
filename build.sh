#!/bin/sh -e
mvn -q test-compile
awk -F'[ ;]+' 'BEGIN{print "<resources>"} /class/{t=$6} /int/{print "<public type=\""t"\" name=\""$6"\" id=\""$8"\"/>"} t=="id"&&/int/{print "<item type=\"id\" name=\""$6"\"/>"} END{print "</resources>"}' $(find src -name R.java) > src/main/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I $(find ~/.m2 -name 'android-all-14*.jar') -F target/res.ap_
unzip -p $(find ~/.m2 -name monitor-1.8.0.aar) classes.jar | (cd target/test-classes && jar x)
mvn test "$@"
