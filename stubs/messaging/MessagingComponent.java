package messaging;

/**
 * Stand-in for the push-messaging component, the key of its client in the app registry.
 */
public class MessagingComponent {
}
