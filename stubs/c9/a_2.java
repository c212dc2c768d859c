// Stand-in for a library task object of app/executor (not served here); nothing runs it here.
package c9;

public final class a_2 {
    public a_2(int kind) {
    }
}
