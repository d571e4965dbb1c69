#!/usr/bin/env python3
"""Rewrite staged AAR resources that Debian's aapt (v1, Android 10) cannot read.
aapt2-only syntax and post-API-29 framework attributes:
  <id name="x"/>                      -> <item name="x" type="id"/>
  <macro name="m">value</macro>       -> removed, every @macro/m replaced by its value (material >= 1.1x)
  <attr name="android:foo" format=..> -> format dropped (re-declaring a framework attr's format)
  <attr name="android:lStar"/> etc.   -> <attr name="android_lStar"/> (attribute newer than API 29; the
                                         R.styleable.X_android_lStar field keeps existing, never set)
  <dimen name="d">30%</dimen>         -> <item name="d" type="dimen" format="fraction">30%</item>
  every @id/x referenced              -> declared in <root>/_ids/values/ids.xml (aapt2 creates them implicitly)
Usage: fix-res.py <staged res root>"""
import os, re, sys

NEWER_ANDROID_ATTRS = ["lStar"]  # framework attrs unknown to API 29 used in unqualified values
root = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith(".xml")]
macro_re = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
macros = {}
texts = {}
for p in files:
    with open(p, encoding="utf-8") as fh:
        t = fh.read()
    if "<macro" in t:
        for name, val in macro_re.findall(t):
            macros[name] = val.strip()
        t = macro_re.sub("", t)
    texts[p] = t
# macros may refer to other macros
for _ in range(5):
    for k, v in macros.items():
        macros[k] = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), v)
id_re = re.compile(r'<id\s+name="([^"]+)"\s*/>|<id\s+name="([^"]+)"\s*>\s*</id>')
fmt_re = re.compile(r'(<attr\b[^>]*name="android:[^"]+")([^>]*?)\s+format="[^"]*"|(<attr\b)([^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]+")')
newer_re = re.compile(r'<attr\s+name="android:(%s)"[^>]*/>' % "|".join(NEWER_ANDROID_ATTRS))
changed = 0
for p, t in texts.items():
    o = t
    if macros and "@macro/" in t:
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
    t = id_re.sub(lambda m: '<item name="%s" type="id"/>' % (m.group(1) or m.group(2)), t)
    t = fmt_re.sub(lambda m: (m.group(1) + m.group(2)) if m.group(1) else (m.group(3) + m.group(4) + m.group(5)), t)
    # keep the R.styleable.<Styleable>_android_<attr> field that library code reads (NoSuchFieldError
    # otherwise) by declaring a plain attr named android_<attr>; it simply never has a value
    t = newer_re.sub(lambda m: '<attr name="android_%s"/>' % m.group(1), t)
    # <dimen>30%</dimen> (fraction in a dimen): aapt says "Fraction types not allowed"
    t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%p?)\s*</dimen>',
               r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    # <dimen>4</dimen> (a bare number): aapt says "Integer types not allowed"
    t = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+)\s*</dimen>',
               r'<item name="\1" type="dimen" format="float">\2</item>', t)
    if t != o:
        changed += 1
        with open(p, "w", encoding="utf-8") as fh:
            fh.write(t)
# aapt rejects an enum or flag attribute declared a second time, even word for word (exoplayer-ui 2.x and
# media3-ui declare the same player attributes): a repeated identical declaration is dropped (inside a
# declare-styleable it becomes a reference, so the styleable keeps the attribute)
attr_body_re = re.compile(r'<attr\b([^>]*?)\bname="([^"]+)"([^>]*?)(?<!/)>(.*?)</attr>', re.S)
first_decl = {}  # attr name -> (its declaration, whitespace-normalised; the file that declared it first)
for p in sorted(texts):
    if os.sep + "values" not in p:
        continue
    with open(p, encoding="utf-8") as fh:
        t = fh.read()
    def dedupe(m):
        name, decl = m.group(2), " ".join((m.group(1) + m.group(3) + m.group(4)).split())
        first = first_decl.setdefault(name, (decl, p))
        if first[0] != decl or first[1] == p:
            return m.group(0)
        before = m.string[:m.start()]
        return '<attr name="%s"/>' % name if before.rfind("<declare-styleable") > before.rfind("</declare-styleable") else ""
    n = attr_body_re.sub(dedupe, t)
    if n != t:
        changed += 1
        with open(p, "w", encoding="utf-8") as fh:
            fh.write(n)
# aapt2 creates ids on first use; aapt needs every @id/x declared: declare all referenced ids once more
ids = set()
for p, t in texts.items():
    ids.update(re.findall(r'@id/([A-Za-z0-9_.]+)', t))
    ids.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', t))
os.makedirs(os.path.join(root, "_ids", "values"), exist_ok=True)
with open(os.path.join(root, "_ids", "values", "ids.xml"), "w") as fh:
    fh.write("<resources>\n" + "".join('  <item name="%s" type="id"/>\n' % i for i in sorted(ids))
             + "".join('  <attr name="android_%s"/>\n' % a for a in NEWER_ANDROID_ATTRS) + "</resources>\n")
print("fix-res: %d files rewritten, %d macros expanded" % (changed, len(macros)))
