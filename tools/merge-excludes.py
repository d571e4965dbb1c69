#!/usr/bin/env python3
"""Three-way merge of build-excludes.txt, used as a git merge driver or by hand:
merge-excludes.py BASE OURS THEIRS  (writes the result to OURS).
Each part's sections (the lines from a '# Pnn-' header to the next header) come from the side that
changed that part (ours when both did); then a file that either side took out of the list (it now
compiles there) is dropped, with the comment lines that described only it."""
import re, sys

HEADER = re.compile(r'^# (P\d\d|X\d)[-\w]*')

def parse(path):
    lines = open(path).read().splitlines()
    preamble, parts, order = [], {}, []
    current = None
    for line in lines:
        m = HEADER.match(line)
        if m:
            current = m.group(1)
            if current not in parts:
                parts[current] = []
                order.append(current)
        if current is None:
            preamble.append(line)
        else:
            parts[current].append(line)
    return preamble, parts, order

def files(lines):
    return {l.strip() for l in lines if l.strip() and not l.startswith('#')}

base, ours, theirs = (parse(p) for p in sys.argv[1:4])
base_files = files(l for p in base[1].values() for l in p)
our_files = files(l for p in ours[1].values() for l in p)
their_files = files(l for p in theirs[1].values() for l in p)
removed = (base_files - our_files) | (base_files - their_files)

order = list(ours[2]) + [p for p in theirs[2] if p not in ours[2]]
order.sort(key=lambda p: (p[0] != 'P', p))
out = list(ours[0])
for part in order:
    b, o, t = base[1].get(part), ours[1].get(part), theirs[1].get(part)
    lines = t if (o == b and t is not None) or o is None else o
    kept, pending, dropped = [], [], False
    for line in lines:
        if line.startswith('#   '):
            if dropped:
                pending, dropped = [], False
            pending.append(line)
        elif line.strip() and not line.startswith('#'):
            if line.strip() in removed:
                dropped = True
                continue
            kept.extend(pending)
            pending, dropped = [], False
            kept.append(line)
        else:
            pending, dropped = [], False
            kept.append(line)
    out.extend(kept)
text = '\n'.join(out)
text = re.sub(r'\n{3,}', '\n\n', text).rstrip('\n') + '\n'
open(sys.argv[2], 'w').write(text)
