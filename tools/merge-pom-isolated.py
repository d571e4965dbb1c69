# Lead tool: after a merge that conflicts on pom.xml's isolated-test lists (the default execution's <excludes> and
# the app-start-tests execution's <includes>), run from the repo root: keeps ours, adds what theirs added, drops what theirs removed.
import re,subprocess,sys
s=open('pom.xml').read()
base=subprocess.run(['git','show',':1:pom.xml'],capture_output=True,text=True).stdout
def names(t,tag): return re.findall(r'<%s>\*\*/(\w+)\.java</%s>'%(tag,tag),t)
bx=set(names(base,'exclude')); bi=set(names(base,'include'))
def res(m):
    o,t=m.group(1),m.group(2)
    tag='exclude' if '<exclude>' in o else 'include'
    b=bx if tag=='exclude' else bi
    on=names(o,tag); tn=names(t,tag)
    out=[n for n in on if not (n in b and n not in tn)]+[n for n in tn if n not in b and n not in on]
    ind=re.match(r'\s*',o).group(0)
    w='excludes' if tag=='exclude' else 'includes'
    return ind+'<%s>'%w+''.join('<%s>**/%s.java</%s>'%(tag,n,tag) for n in out)+'</%s>\n'%w
s2=re.sub(r'<<<<<<< [^\n]*\n(.*?\n)=======\n(.*?\n)>>>>>>> [^\n]*\n',res,s,flags=re.S)
open('pom.xml','w').write(s2)
print('conflicts left' if '<<<<<<<' in s2 else 'resolved')
