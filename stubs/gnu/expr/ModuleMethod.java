// Stand-in for gnu.expr.ModuleMethod, which Kawa 3.1.1 no longer has: a procedure of a compiled module
// that hands each call back to its frame with itself, so the frame runs the body that its selector names.
package gnu.expr;

import gnu.mapping.ProcedureN;
import gnu.mapping.WrongArguments;

public class ModuleMethod extends ProcedureN
{
  /** The frame of a compiled module: runs the body of method.selector on the given arguments. */
  public interface Frame
  {
    Object applyN(ModuleMethod method, Object[] args) throws Throwable;
  }

  public final Frame module;
  public final int selector;
  /** Maximum number of arguments in the high bits, minimum in the low 12. */
  protected final int numArgs;

  public ModuleMethod(Frame module, int selector, Object name, int numArgs)
  {
    super(name == null ? null : name.toString());
    this.module = module;
    this.selector = selector;
    this.numArgs = numArgs;
  }

  @Override
  public int numArgs()
  {
    return numArgs;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable
  {
    // A negative maximum in the high bits makes this stub reject every call, whereas Kawa treats
    // it as no upper limit.
    if (args.length < (numArgs & 0xfff) || args.length > numArgs >> 12) {
      throw new WrongArguments(this, args.length);
    }
    return module.applyN(this, args);
  }
}
