package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: (getNamedPart object name) gives a procedure
 * that calls the object's public method of that name with the arguments it is applied to, each
 * number converted to the parameter's int or float.
 */
public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Object target = args[0];
      String name = args[1].toString();
      return new Procedure() {
        @Override
        public Object applyN(Object[] values) throws Throwable {
          return invoke(target, name, values);
        }
      };
    }
  };

  static Object invoke(Object target, String name, Object[] values) throws Throwable {
    for (Method method : target.getClass().getMethods()) {
      Class<?>[] types = method.getParameterTypes();
      // This stub takes the first public method with this name and count, whatever its parameter
      // types; Kawa's GetNamedPart picks among overloads by type and also finds fields.
      if (!method.getName().equals(name) || types.length != values.length)
        continue;
      Object[] converted = new Object[values.length];
      for (int i = 0; i < values.length; i++)
        converted[i] = convert(values[i], types[i]);
      try {
        return method.invoke(target, converted);
      } catch (InvocationTargetException exception) {
        throw exception.getCause();
      }
    }
    throw new NoSuchMethodException(target.getClass().getName() + "." + name + " with " + values.length + " arguments");
  }

  private static Object convert(Object value, Class<?> type) {
    if (value instanceof Number && type == int.class)
      return ((Number)value).intValue();
    if (value instanceof Number && type == float.class)
      return ((Number)value).floatValue();
    return value;
  }
}
