package com.daltenix.ws.dao.base;

import javax.jdo.PersistenceManager;

public abstract class DefaultDAOBase
{
    public final int MAX_FETCH_COUNT = 1000;

    // NOTE: Do not hold on to a PersistenceManager.
    // A new PM is returned on each call.
    protected PersistenceManager getPersistenceManager()
    {
        PersistenceManager pm = Pmf.get().getPersistenceManager();
        pm.setCopyOnAttach(false);
        // Objects are detached on commit, so results stay usable after this manager closes.
        pm.setDetachAllOnCommit(true);
        pm.getFetchPlan().setMaxFetchDepth(3);
        return pm;
    }

}
