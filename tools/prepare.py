#!/usr/bin/env python3
"""Build step run by Maven (exec, generate-sources), from the project's root.

1. Puts the classes of each AAR that Maven fetched (target/aar, target/aar-test) into
   target/classes (target/test-classes), as Maven puts no AAR on a class path.
2. Hands the app's res/ and each AAR's res/ to Debian's aapt (API 29), after the changes
   aapt 1 needs, which writes R for the app and every library package and the resource
   package Robolectric loads (target/resources.ap_).
"""
import os, re, shutil, subprocess, sys, zipfile

T = "target"  # the build directory, first argument
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def extract_jar(data, out):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for n in z.namelist():
            # Kotlin finds a library's top-level functions through its .kotlin_module file.
            if (n.endswith(".class") and not n.startswith("META-INF/")) or n.endswith(".kotlin_module"):
                z.extract(n, out)


def macros(res):
    found = {}
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml") and "values" in root:
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(root, f), encoding="utf-8").read()):
                    found[m.group(1)] = m.group(2).strip()
    return found


def fix_res(res):
    mac = macros(res)
    for d in os.listdir(res):
        v = re.search(r"-v(\d+)(-|$)", d)
        if v and int(v.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(root, f)
            s = open(p, encoding="utf-8").read()
            o = s
            for _ in range(3):
                s = re.sub(r"@macro/([\w.]+)", lambda m: mac.get(m.group(1), m.group(0)), s)
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", s)
            s = re.sub(r'<declare-styleable.*?</declare-styleable>',
                       lambda m: re.sub(r'<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?', r'<attr name="\2"', m.group(0)), s, flags=re.S)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', s)
            s = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            s = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
            if os.path.basename(root).startswith("layout"):
                s = s.replace('"@id/', '"@+id/')
            if s != o:
                open(p, "w", encoding="utf-8").write(s)


def unpack_aars():
    pkgs, dirs = [], []
    for kind, classes in (("aar", f"{T}/classes"), ("aar-test", f"{T}/test-classes")):
        if not os.path.isdir(f"{T}/{kind}"):
            continue
        for f in sorted(os.listdir(f"{T}/{kind}")):
            if not f.endswith(".aar"):
                continue
            name = f[:-4]
            res = f"{T}/aar-res/{name}"
            with zipfile.ZipFile(f"{T}/{kind}/{f}") as z:
                names = z.namelist()
                stamp = f"{T}/aar-res/{name}.done"
                if not os.path.exists(stamp):
                    for n in names:
                        if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                            extract_jar(z.read(n), classes)
                    shutil.rmtree(res, ignore_errors=True)
                    for n in names:
                        if n.startswith("res/") and not n.endswith("/"):
                            z.extract(n, res)
                    if os.path.isdir(f"{res}/res"):
                        fix_res(f"{res}/res")
                    os.makedirs(os.path.dirname(stamp), exist_ok=True)
                    open(stamp, "w").close()
                pkg = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
            if kind == "aar" and os.path.isdir(f"{res}/res"):
                dirs.append(f"{res}/res")
            if kind == "aar" and pkg not in pkgs:
                pkgs.append(pkg)
    return pkgs, dirs


def app_res():
    """A copy of src/main/res for aapt 1, which knows no res/navigation: the graphs go to xml/."""
    res = f"{T}/app-res"
    shutil.rmtree(res, ignore_errors=True)
    shutil.copytree("src/main/res", res)
    if os.path.isdir(f"{res}/navigation"):
        os.makedirs(f"{res}/xml", exist_ok=True)
        for f in os.listdir(f"{res}/navigation"):
            shutil.move(f"{res}/navigation/{f}", f"{res}/xml/{f}")
        os.rmdir(f"{res}/navigation")
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml"):
                p = os.path.join(root, f)
                s = open(p, encoding="utf-8").read()
                # aapt 1 takes no forward @id/ references: each one declares its id.
                t = s.replace("@navigation/", "@xml/").replace('"@id/', '"@+id/')
                if t != s:
                    open(p, "w", encoding="utf-8").write(t)
    return res


def aapt(pkgs, dirs):
    gen = f"{T}/generated-sources/r"
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    # One app attr stands for android:lStar (API 31), which aapt's framework lacks.
    attrs = f"{T}/aar-res/app-extra/res/values"
    os.makedirs(attrs, exist_ok=True)
    open(f"{attrs}/attrs.xml", "w").write('<resources><attr name="android_lStar" format="float"/></resources>\n')
    cmd = ["aapt", "package", "-f", "-m", "-J", gen, "-M", "src/main/AndroidManifest.xml",
           "-S", app_res()]
    for d in dirs + [f"{T}/aar-res/app-extra/res"]:
        cmd += ["-S", d]
    cmd += ["--auto-add-overlay", "--extra-packages", ":".join(p for p in pkgs if p != "com.tellerix.plugzy"),
            "-I", FRAMEWORK, "-F", f"{T}/resources.ap_"]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)


def main():
    global T
    T = sys.argv[1]
    pkgs, dirs = unpack_aars()
    aapt(pkgs, dirs)


if __name__ == "__main__":
    main()
