import java.lang.reflect.Field;

/**
 * Prints the id that R holds for each TYPE NAME pair, e.g. "layout main".
 * Run after "mvn -B -q package":
 *   java -cp target/classes example/ResourceId.java layout main string okay
 * Exits 1 when a pair names no resource in R, else 0.
 */
public class ResourceId {

    public static void main(String[] args) {
        // An odd count is rejected with 2, so a usage error stays distinct from a missing resource
        // (1).
        if (args.length == 0 || args.length % 2 != 0) {
            System.err.println("usage: ResourceId TYPE NAME [TYPE NAME ...]");
            System.exit(2);
        }
        int status = 0;
        for (int i = 0; i < args.length; i += 2) {
            String type = args[i];
            String name = args[i + 1];
            try {
                // Nested classes have '$' in their binary name, so TYPE resolves to R$TYPE. A
                // missing class and a missing field both land in the catch.
                Field field = Class.forName("nao.BatteryStatusLite_.R$" + type).getField(name);
                System.out.printf("R.%s.%s = 0x%08x%n", type, name, field.getInt(null));
            } catch (ReflectiveOperationException e) {
                System.out.println("no resource R." + type + "." + name);
                status = 1;
            }
        }
        System.exit(status);
    }
}
