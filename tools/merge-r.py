#!/usr/bin/env python3
"""Joins the first commit's hand-written R.java files with the R class aapt makes for the same package.

Usage: merge-r.py <synced sources dir> <aapt R dir>. For each <pkg>/R.java in the sources that aapt also
made, the nested classes and fields that only the hand-written file has are added to aapt's R.java (aapt's
values stand where both have a field), and the hand-written copy is taken out of the synced sources, so
the build has one R class per package. A hand-written R of a package aapt made no R for compiles as it is.
"""
import os
import re
import sys

CLASS = re.compile(r'public static final class (\w+)\s*\{')
FIELD = re.compile(r'public static final (?:int\[\]|int) (\w+)\s*=[^;]*;', re.S)


def classes(text):
    """name -> (start of body, end of body) for each nested class."""
    out = {}
    for m in CLASS.finditer(text):
        depth, i = 1, m.end()
        while depth:
            depth += {'{': 1, '}': -1}.get(text[i], 0)
            i += 1
        out[m.group(1)] = (m.end(), i - 1)
    return out


def merge(hand, gen):
    hand_classes, gen_classes = classes(hand), classes(gen)
    inserts = []  # (position in gen, text)
    for name, (hs, he) in hand_classes.items():
        body = hand[hs:he]
        if name not in gen_classes:
            inserts.append((gen.rstrip().rfind('}'), '  public static final class %s {%s}\n' % (name, body)))
            continue
        gs, ge = gen_classes[name]
        have = {m.group(1) for m in FIELD.finditer(gen[gs:ge])}
        extra = [m.group(0) for m in FIELD.finditer(body) if m.group(1) not in have]
        if extra:
            inserts.append((ge, ''.join('    %s\n' % f for f in extra)))
    for pos, text in sorted(inserts, reverse=True):
        gen = gen[:pos] + text + gen[pos:]
    return gen


def main(src, gen_dir):
    for root, _, files in os.walk(src):
        if 'R.java' not in files:
            continue
        rel = os.path.relpath(root, src)
        gen_file = os.path.join(gen_dir, rel, 'R.java')
        if not os.path.exists(gen_file):
            continue
        hand_file = os.path.join(root, 'R.java')
        with open(hand_file) as f:
            hand = f.read()
        with open(gen_file) as f:
            gen = f.read()
        with open(gen_file, 'w') as f:
            f.write(merge(hand, gen))
        os.remove(hand_file)
        print('R joined: %s' % rel.replace(os.sep, '.'))


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
