package social;

/**
 * Stand-in for the Twitter share client's callback: called once a tweet has been posted.
 */
public interface CompletionListener {
	void onComplete(Object response, int operationCode);
}
