// Stand-in for a transport runtime's Priority.
package priority;

public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
