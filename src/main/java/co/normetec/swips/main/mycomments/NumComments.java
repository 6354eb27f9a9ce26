/*
 * Holds a post count and a comment count. Because it extends VaryingInfo, it can sit in the
 * adapter's list, where an instanceof check picks MyNumCommentsViewHolder to show it.
 */
package co.normetec.swips.main.mycomments;

import co.normetec.domain.entities.timeVariant.VaryingInfo;

public class NumComments extends VaryingInfo {
    int numPosts;
    int numComments;

    public NumComments(int numPosts, int numComments) {
        this.numPosts = numPosts;
        this.numComments = numComments;
    }

    public int getNumComments() {
        return numComments;
    }

    public void setNumComments(int numComments) {
        this.numComments = numComments;
    }

    public int getNumPosts() {
        return numPosts;
    }

    public void setNumPosts(int numPosts) {
        this.numPosts = numPosts;
    }
}
