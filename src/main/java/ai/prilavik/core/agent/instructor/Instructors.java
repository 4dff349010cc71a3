/*
 * Factory for Instructor values; stringInstructor wraps fixed text in a lambda that returns it.
 */
package ai.prilavik.core.agent.instructor;

public class Instructors {
    private Instructors(){

    }

    public static Instructor stringInstructor(String text) {
        return ()-> text;
    }
}
