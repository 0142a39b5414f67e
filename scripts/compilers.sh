# Sourced by try-compile.sh and compile-fixpoint.sh: kotlinc and javac run as the pom runs them, on the class
# path of the last `mvn compile` (target/classes with the AARs' classes, and the Maven class path).
kv=$(sed -n 's:.*<kotlin.version>\(.*\)</kotlin.version>.*:\1:p' "$base/pom.xml")
k=$HOME/.m2/repository/org/jetbrains/kotlin
kcp=$k/kotlin-compiler/$kv/kotlin-compiler-$kv.jar:$k/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar:$k/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar:$k/kotlin-reflect/$kv/kotlin-reflect-$kv.jar:$(ls $HOME/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar | grep -v sources | tail -1):$(ls $HOME/.m2/repository/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar | tail -1):$(ls $HOME/.m2/repository/org/jetbrains/annotations/*/annotations-*.jar | tail -1)
[ -f "$target/classpath.txt" ] || (cd "$base" && mvn -q -B dependency:build-classpath -Dmdep.outputFile="$target/classpath.txt" >/dev/null)
cp="$target/classes:$(cat "$target/classpath.txt")"

# run_kotlinc HEAP OUT_DIR SRC_DIR: Kotlin over the folder (its Java sources are read for reference)
run_kotlinc() {
  java -Xmx"$1" -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
    -Xplugin="$target/kotlin-plugins/kotlin-compose-compiler-plugin.jar" -Xplugin="$target/kotlin-plugins/kotlin-parcelize-compiler.jar" \
    -Xjvm-default=all-compatibility -cp "$cp" -d "$2" "$3"
}

# run_javac KOTLIN_OUT OUT_DIR JAVA_FILE_LIST
run_javac() {
  javac -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d "$2" -cp "$1:$cp" @"$3"
}
