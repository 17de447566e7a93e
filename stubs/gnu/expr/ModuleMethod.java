package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/** Stand-in for Kawa's ModuleMethod: a procedure that its module routes by selector number. */
public class ModuleMethod {
  final ModuleBody module;
  public final int selector;
  final String name;

  public ModuleMethod(ModuleBody module, int selector, String name) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  /** Matches the arguments into a fresh CallContext, then applies the values that were stored. */
  public Object applyN(Object... args) throws Throwable {
    CallContext context = new CallContext();
    int code = switch (args.length) {
      case 0 -> 0;
      case 1 -> module.match1(this, args[0], context);
      case 2 -> module.match2(this, args[0], args[1], context);
      case 4 -> module.match4(this, args[0], args[1], args[2], args[3], context);
      default -> throw new IllegalArgumentException(name + ": " + args.length + " arguments");
    };
    // A rejected argument's code is NO_MATCH plus its position.
    int position = code - ModuleBody.NO_MATCH;
    if (code < 0 && position > 0) {
      throw new WrongType(null, name, position, args[position - 1]);
    }
    return switch (args.length) {
      case 0 -> module.apply0(this);
      case 1 -> module.apply1(this, context.value1);
      case 2 -> module.apply2(this, context.value1, context.value2);
      default -> module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    };
  }
}
