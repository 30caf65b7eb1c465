/*
 * Describes game assets: basic files with md5 checksums, diff entries that each map an id to
 * several paths, a version number, a status and a config path. Plain getters and setters carry the
 * fields, and only Asset.getPath does real work, turning a stored path into a full URL.
 */
package com.norrira.games.data;

import com.norrira.games.common.manager.ProxyHostManager;

import java.util.List;

public class GameAssetsData
{
    List<Asset> basicAsset;
    List<DiffAsset> diffAsset;

    int newVersion;
    int status;

    String configPath;

    public List<Asset> getBasicAsset()
    {
        return basicAsset;
    }

    public String getConfigPath()
    {
        return configPath;
    }

    public List<DiffAsset> getDiffAsset()
    {
        return diffAsset;
    }

    public int getNewVersion()
    {
        return newVersion;
    }

    public int getStatus()
    {
        return status;
    }

    public void setBasicAsset(List<Asset> basicAsset)
    {
        this.basicAsset = basicAsset;
    }

    public void setConfigPath(String configPath)
    {
        this.configPath = configPath;
    }

    public void setDiffAsset(List<DiffAsset> diffAsset)
    {
        this.diffAsset = diffAsset;
    }

    public void setNewVersion(int newVersion)
    {
        this.newVersion = newVersion;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public class DiffAsset {
        String id;
        List<String> path;

        public String getId()
        {
            return id;
        }

        public List<String> getPath()
        {
            return path;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public void setPath(List<String> path)
        {
            this.path = path;
        }
    }

    public static class Asset {
        String md5;
        String path;

        public String getMd5()
        {
            return md5;
        }

        /**
         * Returns the stored path untouched, whereas getPath may put a host in front of it.
         */
        public String getOriginPath()
        {
            return path;
        }

        /**
         * A path starting with "http" is returned as it is, and any other non-null path gets the
         * ProxyHostManager host for 3000 in front, with "/" added only when missing, so "a/b.png"
         * and "/a/b.png" give the same URL. Null stays null.
         */
        public String getPath()
        {
            if (path != null && path.startsWith("http"))
            {
                return path;
            }
            else if (path != null && path.startsWith("/"))
            {
                return ProxyHostManager.getInstance().getProxyHost(3000) + path;
            }
            else if (path != null)
            {
                return ProxyHostManager.getInstance().getProxyHost(3000) + "/" + path;
            }
            else
            {
                return path;
            }
        }

        public void setMd5(String md5)
        {
            this.md5 = md5;
        }

        public void setPath(String path)
        {
            this.path = path;
        }
    }
}
