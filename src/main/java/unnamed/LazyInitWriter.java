/*
 * Wraps a BaseWriter so that every write first passes through ensureInitialized and is then
 * forwarded. All public write overrides are final, so a subclass supplies only onInitialize and
 * cannot skip the check. The public needsInit flag is the only state shared between the writes.
 */
package unnamed;

// Runs onInitialize once, right before the first write reaches the base writer.
public abstract class LazyInitWriter extends BaseWriter {
   /**
    * Each write checks this flag, so setting it back to true makes the next write run onInitialize
    * again.
    */
   public boolean needsInit = true;

   public LazyInitWriter(BaseWriter delegate, int mode) {
      super(delegate, mode);
   }

   public final void ensureInitialized() {
      if (this.needsInit) {
         // The flag is cleared before onInitialize runs, so writes made inside onInitialize go
         // straight through instead of re-entering it. If onInitialize throws, the flag stays
         // false and the hook is not retried.
         this.needsInit = false;
         this.onInitialize();
      }
   }

   /**
    * The array, int pair, int and single writes go through these overridable delegate methods, so
    * a subclass can change how those four reach the base writer. The other writes call super
    * directly.
    */
   public void delegateArrayWrite(Object[] values, int valueCount, Object[] others, int otherCount, int kind) {
      super.writeArray(values, valueCount, others, otherCount, kind);
   }

   public void delegateIntPairWrite(int first, int second) {
      super.writeIntPair(first, second);
   }

   public void delegateIntWrite(int first, int second) {
      super.writeInt(first, second);
   }

   public void delegateSingleWrite(int code) {
      super.writeSingle(code);
   }

   /**
    * Runs before the triggering write's arguments reach the base writer, so anything it writes
    * comes first.
    */
   public abstract void onInitialize();

   @Override
   public final void writeArray(Object[] values, int valueCount, Object[] others, int otherCount, int kind) {
      this.ensureInitialized();
      this.delegateArrayWrite(values, valueCount, others, otherCount, kind);
   }

   @Override
   public final void writeConstant(ConstantPoolEntry entry) {
      this.ensureInitialized();
      super.writeConstant(entry);
   }

   @Override
   public final void writeEntries(int low, int high, ConstantPoolEntry defaultEntry, ConstantPoolEntry... entries) {
      this.ensureInitialized();
      super.writeEntries(low, high, defaultEntry, entries);
   }

   @Override
   public final void writeEntry(int code, ConstantPoolEntry entry) {
      this.ensureInitialized();
      super.writeEntry(code, entry);
   }

   @Override
   public final void writeIntField(int first, int second) {
      this.ensureInitialized();
      super.writeIntField(first, second);
   }

   @Override
   public final void writeIntPair(int first, int second) {
      this.ensureInitialized();
      this.delegateIntPairWrite(first, second);
   }

   @Override
   public final void writeMethod(String name, String descriptor, ArgumentList arguments, Object... values) {
      this.ensureInitialized();
      super.writeMethod(name, descriptor, arguments, values);
   }

   @Override
   public final void writeObject(Object value) {
      this.ensureInitialized();
      super.writeObject(value);
   }

   @Override
   public final void writeSingle(int code) {
      this.ensureInitialized();
      this.delegateSingleWrite(code);
   }

   @Override
   public final void writeStringValue(int code, String value) {
      this.ensureInitialized();
      super.writeStringValue(code, value);
   }

   @Override
   public final void writeStringOperand(int code, String value) {
      this.ensureInitialized();
      super.writeStringOperand(code, value);
   }

   @Override
   public final void writeInt(int first, int second) {
      this.ensureInitialized();
      this.delegateIntWrite(first, second);
   }

   @Override
   public final void writeStrings(int code, String owner, String name, String descriptor) {
      this.ensureInitialized();
      super.writeStrings(code, owner, name, descriptor);
   }

   @Override
   public final void writeBootstrap(ConstantPoolEntry entry, int[] keys, ConstantPoolEntry[] entries) {
      this.ensureInitialized();
      super.writeBootstrap(entry, keys, entries);
   }

   @Override
   public final void writeHandle(int code, String owner, String name, String descriptor) {
      this.ensureInitialized();
      super.writeHandle(code, owner, name, descriptor);
   }

   @Override
   public final void writeHandleWithFlag(int code, String owner, String name, String descriptor, boolean flag) {
      this.ensureInitialized();
      super.writeHandleWithFlag(code, owner, name, descriptor, flag);
   }
}
